/*
 * Wraps a user profile as the JSON "data" field, plus a "captcha" field that defaults to a
 * no-argument GoogleCaptcha.
 */
package com.oblavo.v2.data.models.useraddress

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.GoogleCaptcha

data class UserProfileUpdateModel(
    @SerializedName("data")
    val data: UserProfileModel,
    @SerializedName("captcha")
    val captcha: GoogleCaptcha = GoogleCaptcha()
)
