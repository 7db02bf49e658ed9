/*
 * Carries a coupon validation reply, which Gson maps from the status and message keys.
 */
package com.oblavo.v2.data.models.discountcoupon

import com.google.gson.annotations.SerializedName

data class DiscountCouponValidationResponse(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String
)
