/*
 * Gson wrapper for a page of home rows, holding a list of HomeData, paging details and a status
 * code.
 */
package com.oblavo.v2.data.models.homerows

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

/**
 * When built without arguments, it gets an empty ArrayList, Paging(0, -1, 0) and a status of 0.
 */
data class HomeRowsData(
    @SerializedName("data")
    var data: List<HomeData>? = ArrayList(),
    @SerializedName("paging")
    var paging: Paging? = Paging(0,-1,0),
    @SerializedName("status")
    var status: Int? = 0
)
