/*
 * Wraps one page of items with their menus, together with a status code and paging details.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class EssentialItemResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("data")
    var data: List<ItemWithMenu> = emptyList(),
    @SerializedName("paging")
    var paging: Paging
)
