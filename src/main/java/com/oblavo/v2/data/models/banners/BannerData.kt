/*
 * Gson-mapped banner list response holding a status, Banner entries and paging, each nullable but
 * defaulting to a non-null value.
 */
package com.oblavo.v2.data.models.banners

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

data class BannerData (
    @SerializedName("status")
    var status : Int? = 0,

    @SerializedName("data")
    var data: List<Banner>? = ArrayList(),

    @SerializedName("paging")
    var paging: Paging? = Paging(0, -1, 0)
)
