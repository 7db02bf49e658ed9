/*
 * Models one product variation read from JSON by Gson, plus a mutable isSelected flag for local
 * selection state.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep these values, while an explicit
 * JSON null still gives null.
 */
data class Variations(
    @SerializedName("title")
    val title: String? = "",

    @SerializedName("price")
    val price: Double? = 0.0,

    @SerializedName("variation_by")
    val variationBy: String? = "",

    @SerializedName("quantity")
    val quantity: String? = "",

    @SerializedName("is_available")
    val isAvailable: Boolean? = true,

    @SerializedName("variation_id")
    val id: String? = "",

    @SerializedName("is_default")
    val isDefault: Boolean? = false,

    var isSelected: Boolean = false
)
