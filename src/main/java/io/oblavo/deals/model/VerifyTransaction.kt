/*
 * Gson fills the data object and integer status; both stay null when absent.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class VerifyTransaction(
    @SerializedName("data")
    var data: Data? = null,
    @SerializedName("status")
    var status: Int? = null
)
