/*
 * Holds one order's record with the buyer's user and mobile number, but no merchant or product
 * entries.
 */
package io.oblavo.deals.model

/**
 * Every field is a non-null val, so callers must supply all values, including the user.
 */
data class OrderDetails(
    val address: AddressX,
    val current_track_status: String,
    val distance: Double,
    val delivery_charge:Double,
    val tax:Double,
    val order_id: String,
    val user_mobile_number: String,
    val order_track_status: OrderTrackStatusX,
    val status: Int,
    val total_price: Double,
    val amount_paid: Double,
    val user: User,
    val cashback_percentage:Double,
    val cashback_points_received: Double
)
