/*
 * Holds a count of a nested product with its unit price, total price and a free-text note.
 */
package io.oblavo.deals.model

data class ProductXXX(
    val note: String,
    val number_of_products: Int,
    val price_per_unit: Double,
    val product: ProductXXXX,
    val total_price: Double
)
