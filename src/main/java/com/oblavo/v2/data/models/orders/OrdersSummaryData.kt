/*
 * Holds one order's summary as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so Kotlin also provides a no-argument constructor.
 * merchantImage is a list of strings, not a single value, and numOfItems reads the no_of_items
 * key.
 */
data class OrdersSummaryData(
    @SerializedName("current_track_status")
    var currentTrackStatus: String? = "",
    @SerializedName("order_date")
    var orderDate: String? = "",
    @SerializedName("total_price")
    var totalPrice: Double? = 0.0,
    @SerializedName("no_of_items")
    var numOfItems: Int? = 0,

    @SerializedName("order_id")
    var orderId: String? = "",
    @SerializedName("merchant_id")
    var merchantId: String? = "",
    @SerializedName("merchant_image")
    var merchantImage: List<String>? = emptyList(),
    @SerializedName("merchant_name")
    var merchantName: String? = "",
    @SerializedName("store_id")
    var storeId: String? = "",
)
