package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * If a key is absent, status stays 0 and data stays null.
 */
data class UserAddressResponse(
    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("data")
    var data: UserAddress? = null
) {
    // The server's word when it doesn't save the address.
    @SerializedName("detail")
    var detail: String? = null
}
