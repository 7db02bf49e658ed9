/*
 * Gson model for one home-page category entry, mapping snake_case JSON keys such as link_type and
 * is_listed onto camelCase properties.
 */
package com.oblavo.v2.data.models.homepagecategories

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default value, so Kotlin also generates a no-argument constructor and a
 * Category can be built with no arguments.
 */
data class Category(
    @SerializedName("title")
    var title : String = "",
    @SerializedName("thumbnail")
    var thumbnail : String = "",
    @SerializedName("order")
    var order : Int = 0,
    @SerializedName("link_type")
    var linkType : String = "",
    @SerializedName("link_destination")
    var linkDestination : String = "",
    @SerializedName("is_listed")
    var isListed : Boolean = false,
    @SerializedName("active_tab")
    var activeTab : String = "",
    @SerializedName("quick_link_id")
    var quickLinkId : String = "",
)
