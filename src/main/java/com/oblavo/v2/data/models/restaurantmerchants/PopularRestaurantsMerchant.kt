/*
 * Holds one restaurant merchant as Gson reads it from JSON, with each property filled from the
 * JSON key named in its SerializedName annotation rather than from its Kotlin name. Nested objects
 * such as images, address, point tiers, contact numbers, schedule and next-level info map into
 * their own model types, and every property is nullable. Implementing Serializable lets the object
 * be written with standard Java serialization.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several parameters have no default, so Kotlin generates no no-argument constructor. Gson
 * therefore builds instances without running this constructor, which means the declared defaults
 * such as "", 0 and false are not applied. A key missing from the JSON leaves its property null,
 * so callers must handle null on every field.
 */
data class PopularRestaurantsMerchant(
    @SerializedName("merchant_id")
    var merchantId: String? = "",

    @SerializedName("name")
    var merchantName: String? = "",

    @SerializedName("tagline")
    var merchantTagline: String? = "",

    @SerializedName("rating")
    var rating: Int? = 0,

    @SerializedName("delivery_range")
    var deliveryRange: Int? = 0,

    @SerializedName("website_url")
    var url: String? = "",

    @SerializedName("website_button_text")
    var buttonText: String? = "",

    @SerializedName("images")
    val merchantImages: MerchantImages?,

    @SerializedName("address")
    var merchantAddress: MerchantAddress?,

    @SerializedName("location")
    var latitudeLongitude: List<Double>? = listOf(),

    @SerializedName("point_tiers")
    var point_tiers: PointTiers? = null,

    @SerializedName("labels")
    val labels: List<String>? = listOf(),

    @SerializedName("is_active")
    var isActive: Boolean? = false,

    @SerializedName("is_listed")
    var isListed: Boolean? = false,

    @SerializedName("category")
    var category: String? = "",


    @SerializedName("store_id")
    var storeId: String? = "",

    @SerializedName("delivery_fee_per_km")
    var deliveryFeePerKm: Double? = 0.0,

    @SerializedName("store_tax_custom_rate")
    var storeTaxCustomRate: Double? = 0.0,

    @SerializedName("is_delivering")
    var isDelivering: Boolean? = false,

    @SerializedName("delivery_partner")
    var deliveryPartner: String? = "",

    @SerializedName("is_picking_up")
    var isPickingUp: Boolean? = false,

    @SerializedName("is_third_party_delivery_partner")
    var isThirdPartyDeliveryPartner: Boolean? = false,

    @SerializedName("is_custom_tax_rate_enabled")
    var isCustomTaxRateEnabled: Boolean? = false,

    @SerializedName("is_dine_in")
    var isDineIn: Boolean? = false,

    @SerializedName("is_operating")
    var isOperating: Boolean? = false,

    @SerializedName("contact_numbers")
    var contactNumber: List<MerchantContactNumber>?,

    @SerializedName("distance")
    var distance: Double? = 0.0,

    @SerializedName("schedule")
    var timings: List<MerchantTimings>? = listOf(),

    @SerializedName("user_level")
    var userLevel: String?,

    @SerializedName("next_level_info")
    var nextLevelInfo: MerchantNextLevelInfo?,

    @SerializedName("google_reviews_url")
    var googleReviewUrl: String?

) : Serializable
