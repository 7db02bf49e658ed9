/*
 * Wraps a home page search result as two lists, one of matching products and one of matching
 * merchants.
 */
package com.oblavo.v2.data.models.homepage

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant

/**
 * Absent keys leave empty lists, but an explicit null leaves null.
 */
data class HomePageSearchResponse (

    @SerializedName("products")
    var products: List<HomePageSearchProducts>? = emptyList(),

    @SerializedName("merchants")
    var merchants: List<PopularRestaurantsMerchant>? = emptyList()
)
