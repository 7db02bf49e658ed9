/*
 * Carries the same ten product fields as Cat1; next_product_id holds another product's id as a
 * plain, non-null String.
 */
package io.oblavo.deals.model

data class Cat3(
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
