/*
 * Holds one payment choice read from JSON through Gson, with each nullable String mapped by its
 * @SerializedName key, including the capitalised IssuingBank and PaymentGateway keys.
 */
package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentOptionDetails(

    @SerializedName("name")
    var name: String? = "",
    @SerializedName("IssuingBank")
    var issuingBank: String? = "",
    @SerializedName("paymentMode")
    var paymentMode: String? = "",
    @SerializedName("PaymentGateway")
    var paymentGateway: String? = "",
    @SerializedName("logo")
    var logo: String? = ""
)
