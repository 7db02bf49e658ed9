/*
 * Wraps an optional VerifyStatusData payload with an integer status that defaults to 0.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class VerifyStatus(
    @SerializedName("data")
    var data: VerifyStatusData? = null,

    @SerializedName("status")
    var status: Int? = 0
)
