/*
 * Describes one add-on, with a name, price, store id and id, each read by Gson from the JSON key
 * named in its annotation.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class AddOns(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("price")
    val price: Double? = 0.00,
    @SerializedName("store_id")
    val storeID: String? = "",
    @SerializedName("addon_id")
    val id: String? = "",
    var isSelected: Boolean = false,
)
