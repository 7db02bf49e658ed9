/*
 * Wraps a single OrderTrackStatusXX value, so data class equality and copy depend only on it.
 */
package io.oblavo.deals.model

data class DataXXXXX(
    val order_track_status: OrderTrackStatusXX
)
