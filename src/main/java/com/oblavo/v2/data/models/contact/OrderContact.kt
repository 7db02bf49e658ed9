/*
 * Carries order contact details as JSON; Gson maps each property to its snake_case key.
 */
package com.oblavo.v2.data.models.contact

import com.google.gson.annotations.SerializedName

/**
 * Unset fields are written with their defaults: empty strings, 60 or false.
 */
data class OrderContact(
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("last_name") var lastName: String = "",
    @SerializedName("country_code") var countryCode: Int = 60,
    @SerializedName("mobile_number") var phoneNumber: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("order_for_others") var isOrderForOthers: Boolean = false
)
