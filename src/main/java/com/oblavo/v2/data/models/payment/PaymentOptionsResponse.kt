/*
 * Pairs an integer status with the PaymentOptions payload read from the JSON data key.
 */
package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentOptionsResponse(


    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("data")
    var data: PaymentOptions?
)
