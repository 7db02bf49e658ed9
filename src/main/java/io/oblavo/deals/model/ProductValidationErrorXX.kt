/*
 * Has a message and a product id, like ProductValidationErrorX, but is a distinct type for
 * equality.
 */
package io.oblavo.deals.model

data class ProductValidationErrorXX(
    val message: String,
    val product_id: String
)
