/*
 * Holds one compact order row: mode, id, merchant, item count, total price, cashback points and
 * track status.
 */
package io.oblavo.deals.model

data class OrderHistoryItem(
    val order_mode: Int,
    val order_id: String,
    val merchant_name: String,
    val items: Int,
    val total_price: Double,
    val cashback_points: Double,
    val current_track_status: String,
)
