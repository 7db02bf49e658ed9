/*
 * Holds one product with its id, name, description, price, image link, categories, next product id
 * and flags for availability, delivery and pickup.
 */
package io.oblavo.deals.model

data class Products(
    val categories: Any,
    val description: String,
    val image_url: String,
    val is_available: Boolean,
    val is_deliverable: Boolean,
    val is_pickable: Boolean,
    val next_product_id: Any,
    val price: Int,
    val product_id: String,
    val product_name: String
)
