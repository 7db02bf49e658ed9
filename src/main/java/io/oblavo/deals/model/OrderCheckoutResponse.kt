/*
 * Gson-mapped checkout reply with optional details, a status that defaults to 0, and an optional
 * message.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

data class OrderCheckoutResponse(
    @SerializedName("checkout_details")
    var checkout_details: CheckoutDetails? = null,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("message")
    var message: String? = null
)
