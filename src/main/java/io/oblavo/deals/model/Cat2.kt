/*
 * Immutable product record with value-based equals, hashCode and copy; categories is typed Any, so
 * it accepts any non-null value.
 */
package io.oblavo.deals.model

data class Cat2(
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
