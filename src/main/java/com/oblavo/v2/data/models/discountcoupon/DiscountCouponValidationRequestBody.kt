/*
 * Pairs merchant_id with coupon_code in a JSON body; both are required non-null strings.
 */
package com.oblavo.v2.data.models.discountcoupon

import com.google.gson.annotations.SerializedName

data class DiscountCouponValidationRequestBody(
    @SerializedName("merchant_id") var merchantId: String,
    @SerializedName("coupon_code") var couponCode: String
)
