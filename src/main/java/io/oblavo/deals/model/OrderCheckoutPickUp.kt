/*
 * Checkout request like OrderCheckout but without an address id.
 */
package io.oblavo.deals.model

data class OrderCheckoutPickUp(
    val order_type: Int,
    val products: List<ProductCheckout>,
    val store_id: String
)
