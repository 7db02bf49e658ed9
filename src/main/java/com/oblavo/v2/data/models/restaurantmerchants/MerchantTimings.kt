/*
 * Keeps a schedule's opening and closing times as strings from the JSON keys start and end, each
 * defaulting to 00:00.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantTimings(

    @SerializedName("start")
    var openingTime: String = "00:00",
    @SerializedName("end")
    var closingTime: String = "00:00"

) : Serializable
