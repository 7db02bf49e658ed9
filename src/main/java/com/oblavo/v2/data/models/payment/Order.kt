package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

/** order data */
data class Order(
    @SerializedName("merchant_id")
    var merchantId: String? = "",
    @SerializedName("order_id")
    val orderID: String = "",
    @SerializedName("coupon_id")
    val couponId: String?,
)
