/*
 * Groups payment choices by kind: the JSON keys wallets, netbanking and cards each fill a nullable
 * list of PaymentOptionDetails.
 */
package com.oblavo.v2.data.models.payment

import com.google.gson.annotations.SerializedName

data class PaymentOptions(


    @SerializedName("wallets")
    var walletsList: List<PaymentOptionDetails>?,
    @SerializedName("netbanking")
    var netBankingList: List<PaymentOptionDetails>?,
    @SerializedName("cards")
    var cardsList: List<PaymentOptionDetails>?
)
