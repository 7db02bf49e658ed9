/*
 * Reply holding one optional text field, read from the JSON key message.
 */
package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

class MobileLoginResponse(
    @SerializedName("message") var message: String? = null
)
