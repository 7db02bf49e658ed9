/*
 * Holds one product record as an immutable value: id, name, description, price, image URL and
 * availability flags.
 */
package io.oblavo.deals.model

data class Cat1(
    val categories: Any,
    val description: String,
    val image_url: String,
    val is_available: Boolean,
    val is_deliverable: Boolean,
    val is_pickable: Boolean,
    val next_product_id: String,
    val price: Double,
    val product_id: String,
    val product_name: String
)
