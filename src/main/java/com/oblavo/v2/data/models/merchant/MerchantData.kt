/*
 * Wraps a list of merchants together with a status string and paging counters.
 */
package com.oblavo.v2.data.models.merchant

import com.google.gson.annotations.SerializedName

data class MerchantData(
    @SerializedName("status") var status : String? = null,
    @SerializedName("data") var data : List<Merchant>? = ArrayList(),
    @SerializedName("paging") var paging : Paging? = null
)
