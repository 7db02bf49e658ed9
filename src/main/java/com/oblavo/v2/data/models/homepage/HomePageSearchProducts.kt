/*
 * Models one product in a home page search result as Gson parses it, with its store and merchant
 * ids, price, availability and delivery flags, and nested Variations and AddOns lists.
 */
package com.oblavo.v2.data.models.homepage

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.data.models.essentials.Variations

/**
 * Every property is a nullable var, so code reading a result must handle null for each field, even
 * the lists and flags that have non-null defaults.
 */
data class HomePageSearchProducts (

    @SerializedName("product_id")
    var productId : String?,

    @SerializedName("store_id")
    var storeId: String?,

    @SerializedName("merchant_id")
    var merchantId: String?,

    @SerializedName("product_name")
    var productName: String?,

    @SerializedName("price")
    var price: Double? = 0.0,

    @SerializedName("image_url")
    var imageUrl: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("categories")
    var categories: List<String>? = emptyList(),

    @SerializedName("is_available")
    var isAvailable: Boolean? = true,

    @SerializedName("is_deliverable")
    var isDeliverable: Boolean? = true,

    @SerializedName("is_pickable")
    var isPickable: Boolean? = true,

    @SerializedName("variations")
    var variations: List<Variations>? = emptyList(),

    @SerializedName("addons")
    var addOns: List<AddOns>? = emptyList()
)
