/*
 * Top-level rewards response: a numeric status plus the points-and-user payload.
 */
package com.oblavo.v2.data.models.merchantrewards

import com.google.gson.annotations.SerializedName

data class MerchantRewards(
    @SerializedName("status")
    var status: Int,
    @SerializedName("data")
    var data: MerchantRewardData
)
