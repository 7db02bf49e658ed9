/*
 * Holds a priced order breakdown: sub-total, tax, total product price and cashback, with a message
 * and the per-product validation errors. All amounts are whole Ints.
 */
package io.oblavo.deals.model

data class Detail(
    val cashback: Int,
    val cashback_percentage: Int,
    val message: String,
    val product_validation_error: List<ProductValidationError>,
    val sub_total: Int,
    val tax: Int,
    val total_product_price: Int
)
