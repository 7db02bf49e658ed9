/*
 * Wraps a coupon list response: a status code plus the coupons under data.
 */
package com.oblavo.v2.data.models.discountcoupon

import com.google.gson.annotations.SerializedName

data class DiscountCouponResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("data") var data: List<DiscountCoupon>
)
