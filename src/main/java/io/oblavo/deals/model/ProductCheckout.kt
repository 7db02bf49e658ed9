/*
 * Carries a product id, unit count and note, with no price field.
 */
package io.oblavo.deals.model

data class ProductCheckout(
    val note: String,
    val number_of_unit: Int,
    val product_id: String
)
