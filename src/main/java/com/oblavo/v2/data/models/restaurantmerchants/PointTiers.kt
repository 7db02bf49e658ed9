/*
 * Groups the optional bronze, silver and gold Detail entries read from JSON. Any tier missing from
 * the input stays null, so readers must check each one.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointTiers(

    @SerializedName("bronze")
    var bronze: Detail? = null,
    @SerializedName("silver")
    var silver: Detail? = null,
    @SerializedName("gold")
    var gold: Detail? = null

) : Serializable
