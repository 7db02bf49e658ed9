/*
 * Immutable checkout summary holding charges, tax, totals, cashback and tracking status for an
 * order.
 */
package io.oblavo.deals.model

data class CheckoutDetails(
    val current_track_status: String,
    val delivery_charge: Double,
    val distance: Double,
    val morr_order_id: String,
    val order_track_status: OrderTrackStatus,
    val product_total_price: Double,
    val store_delivery_charge: Double,
    val store_order_id: String,
    val tax: Double,
    val total_price: Double,
    val cashback_percentage: Double,
    val cashback_points: Double
)
