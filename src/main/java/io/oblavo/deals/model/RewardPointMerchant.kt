/*
 * Per-merchant reward state: level, points, monthly visits and the full Merchant object. The
 * counts start at 0, so an absent JSON key reads as 0.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class RewardPointMerchant {

    /**
     * SerializedName keeps the snake_case JSON key while the property name uses camelCase.
     */
    @SerializedName("current_level")
    var currentLevel: String? = null

    @SerializedName("points")
    var points: Int? = 0

    @SerializedName("monthly_visits")
    var monthlyVisits: Int? = 0

    @SerializedName("merchant")
    var merchant: Merchant? = null

}
