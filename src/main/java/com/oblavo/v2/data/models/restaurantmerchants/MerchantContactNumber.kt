/*
 * Maps one merchant phone contact from JSON through Gson, holding a country code, a number, a sort
 * order and primary and WhatsApp flags.
 */
package com.oblavo.v2.data.models.restaurantmerchants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are nullable, so JSON nulls come through as null, while a missing flag key leaves false.
 */
data class MerchantContactNumber(
    @SerializedName("country_code")
    var countryCode: String? = "",

    @SerializedName("phone_number")
    var phoneNumber: String? = "",

    @SerializedName("order")
    var order: Int? = 0,

    @SerializedName("is_primary")
    var isPrimary: Boolean? = false,

    @SerializedName("is_whatsapp_contact")
    var isWhatsAppContact: Boolean? = false,

    @SerializedName("contact_id")
    var contactId: String? = ""
) : Serializable
