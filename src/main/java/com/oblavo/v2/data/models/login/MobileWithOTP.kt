package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

/**
 * Empty defaults are serialized as empty strings, not omitted. Not a data class, so equality is by
 * identity.
 */
class MobileWithOTP(
    @SerializedName("code") var code: String = "91",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("otp") var otp: String = ""
) {
    /** Filled only by the older part's verify answer, whose tokens log the user in; null is left out of a request. */
    @SerializedName("access_token") var accessToken: String? = null
    @SerializedName("refresh_token") var refreshToken: String? = null
}
