/*
 * Maps a merchant's image references from JSON through Gson, keeping one list of strings for each
 * kind of image.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each list defaults to empty, not null, when its key is missing.
 */
data class MerchantImages(
    @SerializedName("cover")
    var cover: List<String> = listOf(),

    @SerializedName("profile")
    var profile: List<String> = listOf(),

    @SerializedName("banners")
    var banners: List<String> = listOf(),

    @SerializedName("portrait")
    var portrait: List<String> = listOf(),

    @SerializedName("landscape")
    var landscape: List<String> = listOf()
) : Serializable
