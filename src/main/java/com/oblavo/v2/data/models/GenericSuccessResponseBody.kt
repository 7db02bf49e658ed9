/*
 * Maps a response that carries only a status code and a message.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

data class GenericSuccessResponseBody(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("message")
    val message: String? = ""
)
