/*
 * Groups payment options by kind; each list stays null when its JSON key is absent.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class PayMethods {

    @SerializedName("wallets")
    var wallets: List<Wallet>? = null

    @SerializedName("netbanking")
    var netbanking: List<Netbanking>? = null

    @SerializedName("cards")
    var cards: List<Cards>? = null
}
