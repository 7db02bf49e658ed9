/*
 * Holds one product's id, price, unit count and a free-text note.
 */
package io.oblavo.deals.model

data class Product(
    val price: Double,
    val product_id: String,
    val note: String,
    val number_of_unit: Int
)
