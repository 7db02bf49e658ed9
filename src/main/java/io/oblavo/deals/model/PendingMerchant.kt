/*
 * Pairs a merchant's id, name and image with its PayWithMorrOrder list; all nullable.
 */
package io.oblavo.deals.model

data class PendingMerchant(
    val merchant_id: String? = null,
    val merchant_name: String? = null,
    val image: String? = null,
    val orders: List<PayWithMorrOrder>? = null
)
