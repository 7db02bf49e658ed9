/*
 * Holds the checkout reply that Gson reads from keys such as store_order_id and amount_payable.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, and a key sent as JSON null overrides its default.
 */
data class OrdersCheckoutResponseBody(
    @SerializedName("store_order_id")
    val storeOrderID: String? = "",
    @SerializedName("morr_order_id")
    val morrOrderID: String? = "",
    @SerializedName("amount_payable")
    val amountPayable: Double? = 0.0,
    @SerializedName("total_price")
    val totalPrice: Double? = 0.0
)
