/*
 * Same shape as OrderPreProcess, but without an address id field.
 */
package io.oblavo.deals.model

data class OrderPreProcessPickUp(
    val order_type: Int,
    val products: List<Product>,
    val store_id: String
)
