/*
 * Holds one order's details as Gson reads them from JSON, with each property bound to a snake_case
 * key through @SerializedName and with nested address, user profile and merchant objects. Every
 * property is a nullable var with a default, so a key missing from the JSON keeps its default,
 * while an explicit JSON null sets the property to null.
 */
package com.oblavo.v2.data.models.orders

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.data.models.useraddress.UserProfileModel

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can call before it fills the fields. The "merchant" key is stored in
 * merchantDetail.
 */
data class OrderDetails(
    @SerializedName("address")
    var address: UserAddressData? = UserAddressData(),
    @SerializedName("amount_paid")
    var amountPaid: Double? = 0.0,
    @SerializedName("cashback_percentage")
    var cashbackPercentage: Double? = 0.0,
    @SerializedName("cashback_points_received")
    var cashbackPointsReceived: Double? = 0.0,
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("current_track_status")
    var currentTrackStatus: String? = "",
    @SerializedName("delivery_charge")
    var deliveryCharge: Double? = 0.0,
    @SerializedName("delivery_partner")
    var deliveryPartner: String? = "",
    @SerializedName("distance")
    var distance: Double? = 0.0,
    @SerializedName("order_id")
    var orderId: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("table_number")
    var tableNumber: Int? = 0,
    @SerializedName("tax_percent")
    var taxPercent: Double? = 0.0,
    @SerializedName("tax_value")
    var taxValue: Double? = 0.0,
    @SerializedName("total_price")
    var totalPrice: Double? = 0.0,
    @SerializedName("updated_at")
    var updatedAt: String? = "",
    @SerializedName("user")
    var user: UserProfileModel? = UserProfileModel(),
    @SerializedName("redeem_points")
    var redeemPoints: Double? = 0.0,
    @SerializedName("store_id")
    var storeId: String? = "",

    @SerializedName("merchant")
    var merchantDetail: MerchantDetailOrder? = MerchantDetailOrder()
)
