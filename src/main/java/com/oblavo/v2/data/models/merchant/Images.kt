/*
 * Groups five optional string arrays, one per image kind, each null when absent.
 */
package com.oblavo.v2.data.models.merchant

import com.google.gson.annotations.SerializedName

/**
 * Array fields make generated equals and hashCode compare by reference, not content.
 */
data class Images(
    @SerializedName("cover") var cover: Array<String>? = null,
    @SerializedName("profile") var profile: Array<String>? = null,
    @SerializedName("banners") var banners: Array<String>? = null,
    @SerializedName("portrait") var portrait: Array<String>? = null,
    @SerializedName("landscape") var landscape: Array<String>? = null
)
