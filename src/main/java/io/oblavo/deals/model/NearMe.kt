/*
 * Gson-mapped merchant summary with id, image, rating, location and name; every field is mutable
 * and non-null.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

data class NearMe (
        @SerializedName("merchant_id")
        var merchant_id: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("rating")
        var rating: Float,
        @SerializedName("location")
        var location: String,   @SerializedName("name")
        var name: String)
