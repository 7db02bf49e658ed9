/*
 * Wraps orders with a status; because every parameter has a default, missing keys leave orders
 * null and status 0.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class PayWithMorr(
    @SerializedName("orders")
    val orders: List<PayWithMorrOrder>? = null,
    @SerializedName("status")
    var status: Int = 0
)
