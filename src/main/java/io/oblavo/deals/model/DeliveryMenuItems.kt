/*
 * Immutable record of one menu product's display fields and price.
 */
package io.oblavo.deals.model

data class DeliveryMenuItems(
    val image_url: String,
    val product_name: String,
    val price: Double,
    val description: String,
    val product_id: String,
    val product_validation_error: Boolean
)
