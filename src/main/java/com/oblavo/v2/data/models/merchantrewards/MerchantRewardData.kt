/*
 * Gson model pairing a reward points total with the user holding them.
 */
package com.oblavo.v2.data.models.merchantrewards

import com.google.gson.annotations.SerializedName

data class MerchantRewardData(
    @SerializedName("points")
    var merchantRewardPoints: MerchantRewardPoints,
    @SerializedName("user")
    var user: User
)
