/*
 * Immutable record of one order: its identifiers, auth_id, order_metadata and total_amount as a
 * Double.
 */
package io.oblavo.deals.model

data class PayWithMorrOrder(
    val auth_id: Int,
    val merchant_id: String,
    val morr_order_id: String,
    val order_id: String,
    val order_metadata: OrderMetadata,
    val total_amount: Double
)
