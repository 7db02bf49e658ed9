package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a payment request (POST /api/v1/payments/prepare).
 */
class PayResponse {

    /** The HTTP code as text when the call failed; the server's status otherwise. */
    @SerializedName("status")
    var status: String? = null

    /** The id verify takes once the gateway sends the user back. */
    @SerializedName("payment_id")
    var payment_id: String? = null

    /** The gateway's page the user pays on. */
    @SerializedName("destination")
    var destination: String? = null

    /** The Stripe payment intent's secret a card confirms. */
    @SerializedName("stripe_client_secret")
    var stripe_client_secret: String? = null
}
