/*
 * Immutable checkout request: address, order type, products and store id.
 */
package io.oblavo.deals.model

data class OrderCheckout(
    val address_id: String,
    val order_type: Int,
    val products: List<ProductCheckout>,
    val store_id: String
)
