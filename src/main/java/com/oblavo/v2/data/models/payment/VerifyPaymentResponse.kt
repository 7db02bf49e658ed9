/*
 * Reads a payment verification reply, where the JSON key PaymentID fills transactionID and Amount
 * fills amountPaid, so property names differ from their keys.
 */
package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

data class VerifyPaymentResponse(
    @SerializedName("PaymentID") val transactionID: String? = "",
    @SerializedName("OrderNumber") val orderNumber: String? = "",
    @SerializedName("TxnStatus") val txnStatus: Int? = 0,
    @SerializedName("status_code") val statusCode: Int? = 0,
    @SerializedName("Amount") val amountPaid: String? = ""
)
