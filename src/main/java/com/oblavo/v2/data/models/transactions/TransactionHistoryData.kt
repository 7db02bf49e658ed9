/*
 * Gson model for one transaction-history record, mapping the server's JSON keys onto Kotlin
 * properties.
 */
package com.oblavo.v2.data.models.transactions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing JSON keys keep "" or, for TxnStatus, -1. Only
 * statusCode is declared non-null.
 */
data class TransactionHistoryData(
        @SerializedName("PaymentID") var paymentId: String? = "",
        @SerializedName("OrderNumber") var orderNum: String? = "",
        @SerializedName("created_at") var createdAt: String? = "",
        @SerializedName("updated_at") var updatedAt: String? = "",
        @SerializedName("Amount") var amount: String? = "",
        @SerializedName("merchant_name") var merchantName: String? = "",
        @SerializedName("merchant_id") var merchantId: String? = "",
        @SerializedName("TxnStatus") var transactionStatus: Int? = -1,
        @SerializedName("status_code") var statusCode: String = "")
