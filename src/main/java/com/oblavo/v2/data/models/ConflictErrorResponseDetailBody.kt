/*
 * Wraps ConflictErrorResponseBody under the JSON key detail, defaulting to an all-default
 * instance.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

class ConflictErrorResponseDetailBody(
    @SerializedName("detail")
    val detail: ConflictErrorResponseBody? = ConflictErrorResponseBody()

)
