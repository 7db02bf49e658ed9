package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

/** payment data */
data class PaymentData(
    @SerializedName("Amount")
    var amount: String? = "",
    @SerializedName("PaymentDesc")
    var paymentDescription: String? = "",
    @SerializedName("PymtMethod")
    var paymentMethod: String? = "",
    @SerializedName("CustIP")
    var customerIP: String? = "",
    @SerializedName("CustName")
    var customerName: String? = "",
    @SerializedName("CustEmail")
    var customerEmail: String? = "",
    @SerializedName("CustPhone")
    var customerPhoneNumber: String? = "",
    @SerializedName("redeemPoints")
    var reedemPoints: Boolean = false,
    @SerializedName("IssuingBank")
    var issuingBank: String? = "",
    @SerializedName("PaymentGateway")
    var paymentGateway: String? = "",
    @SerializedName("CurrencyCode")
    var currencyCode: String? = ""
)
