/*
 * Holds merchant search results with paging; every field is nullable, so callers must handle a
 * missing status, list or paging block.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

data class MerchantSearchResponse(
    @SerializedName(value = "status") var status: Int? = 0,
    @SerializedName(value = "data") var data: List<PopularRestaurantsMerchant>?,
    @SerializedName(value = "paging") var paging: Paging?
)
