package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

/**
 * One order the merchant is still working on, as the pending orders strip shows it.
 */
data class PendingOrderData(
    @SerializedName("order_id") var orderId: String = "",
    @SerializedName("merchant_name") var merchantName: String? = "",
    @SerializedName("no_of_items") var noOfItem: Int? = 0,
    @SerializedName("current_track_status") var currentStatus: String? = ""
)
