/*
 * Wraps a status string and an optional array of TransactionHistory records.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class TransactionHistoryData(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("data")
    var data: Array<TransactionHistory>? = null
)
