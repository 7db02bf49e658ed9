/*
 * Holds one order's record as immutable values: merchant, products, address, tracking state,
 * charges, tax, cashback and amount paid.
 */
package io.oblavo.deals.model

/**
 * As a data class, its equality, hashing, copy and toString use every constructor property,
 * including the products list.
 */
data class OrderDetail(
    val address: AddressXX,
    val cashback_percentage: Double,
    val cashback_points_received: Double,
    val current_track_status: String,
    val distance: Double,
    val items: Int,
    val delivery_charge:Double,
    val tax:Double,
    val merchant_name: String,
    val order_id: String,
    val order_track_status: OrderTrackStatusXXX,
    val products: List<ProductXXX>,
    val status: Int,
    val total_price: Double,
    val amount_paid:Double
)
