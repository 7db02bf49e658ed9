/*
 * Holds one address with its nickname, location, city, state and primary flag.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; postcode starts at 0, not
 * null, and is_primary starts at false.
 */
class UserAddress(
    @SerializedName("nickname")
    var nickname: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("postcode")
    var postcode: Int? = 0,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("is_primary")
    var is_primary: Boolean = false,

    @SerializedName("address_id")
    var address_id: String? = null
)
