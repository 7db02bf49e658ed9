/*
 * Describes the JSON body of an order checkout request. Gson's SerializedName maps each Kotlin
 * property to a snake_case key, for example storeID to store_id.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.constants.orders.OrderTypeEnum
import com.oblavo.v2.data.models.contact.OrderContact
import com.oblavo.v2.data.models.products.ProductsCheckoutRequestBody

/**
 * orderType defaults to the Delivery value of OrderTypeEnum. couponId and productList have no
 * defaults, so every call must pass them, while addressID and tableNumber may be null.
 */
data class OrdersCheckoutRequestBody (
    @SerializedName("order_type")
    val orderType: Int = OrderTypeEnum.Delivery.value,
    @SerializedName("store_id")
    val storeID: String = "",
    @SerializedName("address_id")
    val addressID: String? = "",
    @SerializedName("coupon_id")
    val couponId: String?,
    @SerializedName("products")
    val productList: List<ProductsCheckoutRequestBody>,
    @SerializedName("contact_info")
    val contactInfo: OrderContact = OrderContact(),
    @SerializedName("special_instructions")
    val specialInstructions: String = "",
    @SerializedName("table_number")
    val tableNumber: Int?= null
)
