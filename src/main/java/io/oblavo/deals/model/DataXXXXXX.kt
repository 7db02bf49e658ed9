/*
 * Immutable record of ten product fields; Kotlin generates equals, hashCode, copy and toString
 * from all of them.
 */
package io.oblavo.deals.model

data class DataXXXXXX(
    val categories: List<Category>,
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
