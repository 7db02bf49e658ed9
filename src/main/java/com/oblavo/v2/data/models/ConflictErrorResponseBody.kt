/*
 * Maps a Gson error body with a message, defaulting to generic text, and a per-product validation
 * error list, defaulting to empty.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.essentials.ItemErrorResponse

class ConflictErrorResponseBody(
    @SerializedName("message")
    val message: String? = "Something went wrong",

    @SerializedName("product_validation_error")
    val productValidationErrorList: List<ItemErrorResponse> = emptyList()

)
