/*
 * Reward points total read from the JSON "total" key, zero by default.
 */
package com.oblavo.v2.data.models.merchantrewards

import com.google.gson.annotations.SerializedName

data class MerchantRewardPoints(
    @SerializedName("total")
    var points: Int = 0
)
