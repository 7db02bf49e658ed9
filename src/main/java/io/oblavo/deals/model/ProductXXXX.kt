/*
 * Holds a product's name, description and price, nested inside ProductXXX.
 */
package io.oblavo.deals.model

data class ProductXXXX(
    val price: Double,
    val product_name: String,
    val description: String
)
