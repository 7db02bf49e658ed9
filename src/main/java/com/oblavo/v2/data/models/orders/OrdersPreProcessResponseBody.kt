/*
 * Receives the price breakdown returned for a pre-processed order, with every amount a nullable
 * Double read by Gson.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from some keys: tax_value fills taxAmount and amount_payable fills
 * amountPayableAfterUsingPoints. Every parameter has a default, so a missing key leaves 0.0.
 */
data class OrdersPreProcessResponseBody(
    @SerializedName("total_product_price")
    val totalProductPrice : Double? = 0.0,
    @SerializedName("tax_percentage")
    val taxPercentage : Double? = 0.0,
    @SerializedName("tax_value")
    val taxAmount: Double? = 0.0,
    @SerializedName("sub_total")
    val subTotal: Double? = 0.0,
    @SerializedName("delivery_charge")
    val deliveryCharge: Double? = 0.0,
    @SerializedName("cashback")
    val cashback: Double? = 0.0,
    @SerializedName("cashback_percentage")
    val cashbackPercentage: Double? = 0.0,
    @SerializedName("redeem_points")
    val redeemPoints: Double? = 0.0,
    @SerializedName("amount_payable")
    val amountPayableAfterUsingPoints: Double? = 0.0
)
