/*
 * Describes one explore-list entry for a merchant: image, title, price text, name, rating,
 * location, timings, geo position and status.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field by its snake_case key. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor, and Gson can use it. Any key missing from the JSON
 * then stays null, or 0 for rating.
 */
class ExploreList(
    @SerializedName("merchant_id")
    var merchant_id: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("dollar_amount")
    var dollar_amount: String? = null,

    @SerializedName("restaurant_name")
    var restaurant_name: String? = null,

    @SerializedName("rating")
    var rating: Int = 0,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("store_timings")
    var store_timings: String? = null,

    @SerializedName("geo_loc")
    var geo_loc: String? = null,

    @SerializedName("status")
    var status: String? = null
)
