/*
 * Holds a level string and a points count; a missing "points" key leaves 0, but an explicit JSON
 * null sets null.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class RewardMerchant {

    @SerializedName("current_level")
    var current_level: String? = null

    @SerializedName("points")
    var points: Int? = 0

}
