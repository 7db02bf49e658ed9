/*
 * Holds one merchant record as Gson reads it from JSON, with each property bound to the key named
 * in its SerializedName annotation.
 */
package com.oblavo.v2.data.models.merchant

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys keep
 * these defaults: rating "0", empty lists, empty city and category.
 */
data class Merchant(
    @SerializedName("name") var name : String? = null,
    @SerializedName("merchant_id") val merchant_id : String? = null,
    @SerializedName("thumbnail") var thumbnail : String? = null,
    @SerializedName("order") var order : String? = null,
    @SerializedName("is_active") var is_active : Boolean? = null,
    @SerializedName("is_listed") var is_listed : Boolean? = null,
    @SerializedName("images") var images: Images? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("rating") val rating: String? = "0",
    @SerializedName("schedule") var schedules: List<Schedule> = emptyList(),
    @SerializedName("location") var location: List<Double>? = null,
    @SerializedName("city") var city: String = "",
    @SerializedName("labels") var labels: List<String> = emptyList(),
    @SerializedName("category") var category: String = ""
)
