/*
 * Immutable merchant record with active and listed flags, name, levels and tiers.
 */
package io.oblavo.deals.model

data class MerchantX(
    val is_active: Boolean,
    val is_listed: Boolean,
    val name: String,
    val next_level_info: next_level_info,
    val point_tiers: PointTiersX,
    val user_level: String
)
