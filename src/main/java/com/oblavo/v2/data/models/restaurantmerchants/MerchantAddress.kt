/*
 * Maps a merchant's address and coordinates from JSON through Gson, and is Serializable so it can
 * be written with Java serialization.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Coordinates default to 0.0, and the JSON key postal_code fills pinCode.
 */
data class MerchantAddress(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("city")
    var city: String = "",

    @SerializedName("country")
    var country: String = "",

    @SerializedName("longitude")
    var longitude: Double = 0.0,

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("google_map_link")
    var googleMapLink: String = "",

    @SerializedName("postal_code")
    var pinCode: String = ""
) : Serializable
