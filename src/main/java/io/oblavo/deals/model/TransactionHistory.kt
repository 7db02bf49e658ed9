/*
 * Holds one past transaction with its merchant, identifiers, amounts kept as strings, and points.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the properties without annotations by their exact Kotlin names.
 */
data class TransactionHistory(
    val merchant: Merchant,
    @SerializedName("PaymentID") val paymentID: String,
    val OrderNumber: String,
    val created_at: String,
    @SerializedName("Amount") val amount: String,
    val PromoOriAmt: String,
    val earned_points: Int,
    val deducted_points: Int,
    @SerializedName("TxnStatus") val txnStatus: Int,
    val status_code: String
)
