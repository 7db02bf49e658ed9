package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * The payment methods on offer (GET /api/v1/payments/options).
 */
class PaymentOptions {

    /** The HTTP code as text when the call failed; the server's status otherwise. */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("data")
    var data: PayMethods? = null
}
