package com.oblavo.v2.data.models.merchant

import com.google.gson.annotations.SerializedName

/**
 * One opening period of a merchant's store; start and end are "HH:mm" strings.
 */
data class Schedule(
    @SerializedName("start") var start: String = "00:00",
    @SerializedName("end") var end: String = "00:00"
)
