/*
 * Gson serializes this body to send an address, using the same JSON keys as UserAddressData.
 * Location, address, state and is_primary are non-null, so Gson always writes them.
 */
package com.oblavo.v2.data.models.useraddress

import com.google.gson.annotations.SerializedName

data class UserAddressRequestBody(
    @SerializedName("nickname") var nickName: String?=null,
    @SerializedName("location") var latitudeLongitude: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("postcode") var pinCode: Int? = 0,
    @SerializedName("city") var city: String? = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("note") var note: String? = null,
    @SerializedName("is_primary") var isPrimary: Boolean = true,
)
