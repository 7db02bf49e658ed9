/*
 * Describes one product: name, description, image URL, price, availability, delivery and pickup
 * flags, and a next product id; categories is typed Any, so its shape is not checked here.
 */
package io.oblavo.deals.model

data class ProductData(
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
