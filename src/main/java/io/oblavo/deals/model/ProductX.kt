/*
 * Line item nesting a ProductXX with a count, note, per-unit and total prices; total_price is
 * stored, not computed.
 */
package io.oblavo.deals.model

data class ProductX(
    val note: String,
    val number_of_products: Int,
    val price_per_unit: Double,
    val product: ProductXX,
    val total_price: Double
)
