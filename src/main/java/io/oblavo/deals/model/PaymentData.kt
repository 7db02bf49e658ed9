/*
 * Mutable payment description covering amount, currency, gateway, customer details and method;
 * every field is nullable, so callers set only the values they need.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class PaymentData {

    /**
     * Keys mix casing (Amount, redeemPoints), so each SerializedName, not the Kotlin property
     * name, fixes the JSON key.
     */
    @SerializedName("Amount")
    var amount: String? = null

    @SerializedName("redeemPoints")
    var redeemPoints: Boolean? = null

    @SerializedName("CurrencyCode")
    var CurrencyCode: String? = null

    @SerializedName("PaymentGateway")
    var PaymentGateway: String? = null

    @SerializedName("CustName")
    var CustName: String? = null

    @SerializedName("CustEmail")
    var CustEmail: String? = null

    @SerializedName("CustPhone")
    var CustPhone: String? = null

    @SerializedName("PaymentDesc")
    var PaymentDesc: String? = null

    @SerializedName("CustIP")
    var CustIP: String? = null

    @SerializedName("PymtMethod")
    var PymtMethod: String? = null

    @SerializedName("IssuingBank")
    var issuingBank: String? = null
}
