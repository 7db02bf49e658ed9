/*
 * Carries paging counters for a merchant list; next defaults to -1 when omitted.
 */
package com.oblavo.v2.data.models.merchant

import com.google.gson.annotations.SerializedName

data class Paging (
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("next") val next: Int = -1,
    @SerializedName("total") val total: Int = 0
)
