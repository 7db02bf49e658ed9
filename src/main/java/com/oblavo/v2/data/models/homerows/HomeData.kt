/*
 * Gson model for one home-screen row, giving its name, title, layout, orientation, order, active
 * flag and an api_url.
 */
package com.oblavo.v2.data.models.homerows

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable despite having a default, so readers must handle null; isActive
 * defaults to true and the rest to empty or zero.
 */
data class HomeData(
    @SerializedName("row_name")
    var rowName: String? = "",
    @SerializedName("api_url")
    var apiUrl: String? = "",
    @SerializedName("is_active")
    var isActive: Boolean? = true,
    @SerializedName("layout")
    var layout: String? = "",
    @SerializedName("order")
    var order: Int? = 0,
    @SerializedName("orientation")
    var orientation: String? = "",
    @SerializedName("row_id")
    var rowId: String? = "",
    @SerializedName("title")
    var title: String? = ""
)
