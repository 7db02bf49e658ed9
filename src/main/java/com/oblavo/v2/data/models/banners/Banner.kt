package com.oblavo.v2.data.models.banners

import com.google.gson.annotations.SerializedName

/**
 * Gson writes an explicit JSON null straight into these nullable fields. Keys missing from the
 * JSON keep the defaults below, because every parameter has one.
 */
data class Banner (
    @SerializedName("is_listed")
    var isListed: Boolean? = false,

    @SerializedName("title")
    var title: String? = "" , // This is a title

    @SerializedName("description")
    var description: String? = "" , // This is the description of the banner.

    @SerializedName("thumbnail")
    var thumbnail: String? = "" ,

    @SerializedName("order")
    var order: Int? = 0 , // This is the order of the banner

    @SerializedName("link_type")
    var linkType: String? = "" ,

    @SerializedName("link_destination")
    var linkDestination: String? = "",

    @SerializedName("promo_id")
    var promoId: String? = "",

    @SerializedName("active_tab")
    var activeTab: String? = ""
)
