/*
 * Carries a merchant's progress toward its next level as read by Gson, mapping snake_case JSON
 * keys onto shorter property names.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class MerchantNextLevelInfo(
    @SerializedName(value = "heading") var heading: String = "",
    @SerializedName(value = "next_level") var level: String = "",
    @SerializedName(value = "earned_points") var earnedPoints: Int = 0,
    @SerializedName(value = "target_threshold") var target: Int = 0,
    @SerializedName(value = "required_count") var count: Int = 0
) : Serializable
