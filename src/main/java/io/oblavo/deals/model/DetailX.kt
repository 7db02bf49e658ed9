/*
 * Holds the same price breakdown as Detail, but without any cashback fields, and lists its errors
 * as ProductValidationErrorX entries.
 */
package io.oblavo.deals.model

data class DetailX(
    val message: String,
    val product_validation_error: List<ProductValidationErrorX>,
    val sub_total: Int,
    val tax: Int,
    val total_product_price: Int
)
