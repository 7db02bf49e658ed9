/*
 * Pairs a country code with a number; code defaults to "91", number empty.
 */
package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class Mobile(
    @SerializedName("code") var code: String = "91",
    @SerializedName("mobile") var mobile: String = ""
)
