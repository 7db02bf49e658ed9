/*
 * Merchant name and id attached to an order, both defaulting to empty strings.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName

data class MerchantDetailOrder(
    @SerializedName("name") val merchantName: String? = "",
    @SerializedName("merchant_id")
    var merchantId: String? = ""
)
