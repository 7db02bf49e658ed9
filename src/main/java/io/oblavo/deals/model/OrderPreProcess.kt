/*
 * Bundles an address id, store id, numeric order type and a list of Product values.
 */
package io.oblavo.deals.model

data class OrderPreProcess(
    val address_id: String,
    val order_type: Int,
    val products: List<Product>,
    val store_id: String
)
