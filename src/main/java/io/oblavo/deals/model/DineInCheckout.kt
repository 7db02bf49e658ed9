/*
 * Describes a dine-in checkout: an order type code, the products, the store id and the table
 * number.
 */
package io.oblavo.deals.model

data class DineInCheckout(
    val order_type: Int,
    val products: List<ProductCheckout>,
    val store_id: String,
    val table_number: Int
)
