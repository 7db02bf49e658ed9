/*
 * Holds a product's name, description and price, with no id field.
 */
package io.oblavo.deals.model

data class ProductXX(
    val price: Double,
    val product_name: String,
    val description: String
)
