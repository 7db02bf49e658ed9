package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

/**
 * Sent as "captcha" with a profile update; an empty token when no captcha was solved.
 */
data class GoogleCaptcha(
    @SerializedName("captcha_token") val captchaToken: String = "",
    @SerializedName("device_type") val deviceType: String = "android"
)
