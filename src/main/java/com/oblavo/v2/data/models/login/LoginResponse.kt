/*
 * Holds access and refresh tokens from a reply; referralRedeemed stays false when its key is
 * absent.
 */
package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("referral_redeemed") var referralRedeemed: Boolean? = false
)
