/*
 * Gson serializes this request body as an "order" object plus a "payment_data" object.
 */
package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

data class MakePaymentRequestBody(
    @SerializedName("order")
    var order: Order,
    @SerializedName("payment_data")
    var paymentData: PaymentData
)
