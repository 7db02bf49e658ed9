/*
 * Pairs a product id with an error message, so a failure can be tied to one item.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class ItemErrorResponse(
    @SerializedName("product_id")
    val productId: String? = "",
    @SerializedName("message")
    val message: String? = "",
)
