/*
 * Pairs a message string with the id of the product it concerns.
 */
package io.oblavo.deals.model

data class ProductValidationError(
    val message: String,
    val product_id: String
)
