/*
 * Has the same fields as Detail, including the cashback amount and percentage. It differs only in
 * its error element type, ProductValidationErrorXX, so the two classes are not interchangeable.
 */
package io.oblavo.deals.model

data class DetailXX(
    val cashback: Int,
    val cashback_percentage: Int,
    val message: String,
    val product_validation_error: List<ProductValidationErrorXX>,
    val sub_total: Int,
    val tax: Int,
    val total_product_price: Int
)
