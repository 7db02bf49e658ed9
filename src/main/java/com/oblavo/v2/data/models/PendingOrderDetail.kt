package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

/**
 * Body of the pending orders call: one page of orders and its paging.
 */
data class PendingOrderDetail(
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("data") var data: List<PendingOrderData>? = emptyList(),
    @SerializedName("paging") var paging: Paging? = null
)
