/*
 * Holds a referral reply: an integer status and a nullable link string.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName

data class MerchantReferralResponse(
    @SerializedName(value = "status") var status: Int = 0,
    @SerializedName(value = "link") var referralLink: String? = ""
)
