/*
 * Holds one page of merchants plus its paging details; status is a String here, unlike the Int
 * status of the other replies.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

data class MerchantResponse(
    @SerializedName(value = "status") var status: String = "",
    @SerializedName(value = "data") var data: List<PopularRestaurantsMerchant>,
    @SerializedName(value = "paging") var paging: Paging
)
