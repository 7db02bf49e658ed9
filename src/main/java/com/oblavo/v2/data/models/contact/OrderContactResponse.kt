/*
 * Holds order contact details read from JSON, with one full_name instead of split names and
 * nullable fields so JSON nulls fit.
 */
package com.oblavo.v2.data.models.contact

import com.google.gson.annotations.SerializedName

data class OrderContactResponse(
    @SerializedName("full_name") var fullName: String? = "",
    @SerializedName("mobile_number") var phoneNumber: String? = "",
    @SerializedName("email") var email: String? = "",
    @SerializedName("order_for_others") var isOrderForOthers: Boolean? = false
)
