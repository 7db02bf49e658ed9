/*
 * Holds one merchant store's settings as read from JSON by Gson: a per-km delivery fee and custom
 * tax rate kept as strings, flags for the service modes, an opening schedule, and the store and
 * merchant ids.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default except timing, so Kotlin callers must pass a MerchantTimings. With
 * no no-argument constructor, Gson usually builds instances without running these defaults, so a
 * missing key leaves null or false.
 */
data class MerchantStore (

    @SerializedName("delivery_fee_per_km")
    var deliveryFee: String = "",

    @SerializedName("store_custom_tax_rate")
    var taRate: String = "",

    @SerializedName("delivery_partner")
    var deliveryPartner: String = "",

    @SerializedName("is_operating")
    var isOperating: Boolean = true,

    @SerializedName("is_delivering")
    var isDelivering: Boolean = true,

    @SerializedName("is_picking_up")
    var isPickingUp: Boolean = true,

    @SerializedName("is_third_party_delivery_partner")
    var isThirdPartyDeliveryPartner: Boolean = true,

    @SerializedName("is_custom_tax_rate_enabled")
    var isCustomTaxRateEnabled: Boolean = true,

    @SerializedName("is_dine_in")
    var isDineIn: Boolean = true,

    @SerializedName("schedule")
    var timing: MerchantTimings,

    @SerializedName("store_id")
    var storeId: String = "",

    @SerializedName("merchant_id")
    var merchantId: String = ""

)
