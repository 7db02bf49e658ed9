/*
 * Maps one JSON detail object through Gson, pairing a threshold with a cashback amount.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a JSON null replaces its default value.
 */
data class Detail(
    @SerializedName("thresold")
    var threshold: Int? = 0,

    @SerializedName("increment_by")
    var incrementBy: String? = "",

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("cashback")
    var cashback: Int? = 0

) : Serializable
