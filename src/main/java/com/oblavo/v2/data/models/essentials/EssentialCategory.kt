/*
 * Describes one essentials category with its store and merchant; every field is nullable, so any
 * missing key can stay null.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName

data class EssentialCategory(
    @SerializedName("category_id")
    var categoryId: Int?,
    @SerializedName("store_id")
    var storeId: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("merchant_name")
    var merchantName: String?
)
