/*
 * Holds a store's delivery fee per kilometre, its service flags and a single schedule.
 */
package io.oblavo.deals.model

data class MerchantStore(
        val delivery_fee_per_km: Float,
        val is_delivering: Boolean,
        val is_operating: Boolean,
        val is_picking_up: Boolean,
        val is_dine_in: Boolean,
        val schedule: Schedule
)
