package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

/** response to a payment request */
data class MakePaymentResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("destination")
    var destination: String? = "",
    @SerializedName("payment_id")
    var transactionID: String? = "",
    @SerializedName("order_id")
    var orderId: String? = "",
    @SerializedName("stripe_client_secret")
    var stripeClientSecretKey: String? = "",
    @SerializedName("stripe_payment_intent_id")
    var stripePaymentIntentKey: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("publishable_key")
    val publishableKey: String? = "",
    @SerializedName("ephemeral_key")
    val ephemeralKey: String? = "",
    @SerializedName("customer")
    val customer: String? = "",
)
