/*
 * Wraps a single MerchantStore, taken from the restaurant merchant models, together with the
 * status code of the reply.
 */
package com.oblavo.v2.data.models.essentials

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.restaurantmerchants.MerchantStore

data class EssentialsMerchantStoreResponse(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("data")
    var data: MerchantStore
)
