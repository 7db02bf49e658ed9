/*
 * Maps a JSON detail field typed as Any?, so callers must check its runtime type.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

class ErrorResponseBody(
    @SerializedName("detail")
    val detail: Any?
)
