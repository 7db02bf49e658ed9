/*
 * Holds one merchant profile reply: an integer status and a nullable merchant under the data key.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName

data class MerchantProfileResponse(
    @SerializedName(value = "status") var status: Int = 0,
    @SerializedName(value = "data") var data: PopularRestaurantsMerchant?

)
