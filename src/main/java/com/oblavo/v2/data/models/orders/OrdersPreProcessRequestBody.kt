/*
 * Carries the order sent for pre-processing before checkout: type, store, address, coupon and
 * products, under Gson snake_case keys.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.constants.orders.OrderTypeEnum
import com.oblavo.v2.data.models.products.ProductsPreprocessRequestBody

/**
 * Mirrors the checkout body's leading fields and defaults, without contact, instructions or table
 * number.
 */
data class OrdersPreProcessRequestBody (
    @SerializedName("order_type")
    val orderType: Int = OrderTypeEnum.Delivery.value,
    @SerializedName("store_id")
    val storeID: String = "",
    @SerializedName("address_id")
    val addressID: String? = "",
    @SerializedName("coupon_id")
    val couponId: String?,
    @SerializedName("products")
    val productList: List<ProductsPreprocessRequestBody>
)
