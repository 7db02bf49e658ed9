/*
 * Immutable checkout figures for one order: charges, tax, cashback, distance and totals, plus
 * store and table identifiers.
 */
package io.oblavo.deals.model

/**
 * The constructor requires all thirteen properties, since none is nullable or has a default.
 */
data class CheckoutDetailsX(
    val cashback_percentage: Float,
    val cashback_points: Int,
    val current_track_status: String,
    val delivery_charge: Float,
    val distance: Double,
    val morr_order_id: String,
    val order_track_status: OrderTrackStatusXXXX,
    val product_total_price: Float,
    val store_delivery_charge: Float,
    val store_order_id: String,
    val table_number: Int,
    val tax: Float,
    val total_price: Double
)
