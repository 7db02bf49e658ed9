/*
 * Request body holding one token, serialized under the JSON key token.
 */
package com.oblavo.v2.data.models.login

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequestBody(
    @SerializedName("token") var token: String? = null
)
