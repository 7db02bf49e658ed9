/*
 * Has the same fields as ProductValidationError, but the generated equals still never matches
 * across the two types.
 */
package io.oblavo.deals.model

data class ProductValidationErrorX(
    val message: String,
    val product_id: String
)
