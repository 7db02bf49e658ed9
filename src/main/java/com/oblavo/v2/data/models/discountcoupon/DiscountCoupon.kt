/*
 * Describes one discount coupon read from JSON; being Serializable, it can also pass through Java
 * object serialization.
 */
package com.oblavo.v2.data.models.discountcoupon

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DiscountCoupon(
        @SerializedName("title") var title: String? = "",
        @SerializedName("coupon_type") var couponType: String? = "",
        @SerializedName("discount_price") var discountPrice: Int? = 0,
        @SerializedName("coupon_code") var couponCode: String? = "",
        @SerializedName("message") var message: String? = "",
        @SerializedName("is_active") var isActive: Boolean? = false,
        @SerializedName("minimum_purchase_amount") var minimumPurchaseAmount: Int? = 0,
        @SerializedName("coupon_id") var couponId: String? = "",
        @SerializedName("merchant_id") var merchantId: String? = "",
        var isSelected: Boolean = false
): Serializable
