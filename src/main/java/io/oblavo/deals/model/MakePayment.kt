/*
 * Pairs payment data with its order; either stays null unless set.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class MakePayment {
    @SerializedName("payment_data")
    public var payment_data: PaymentData? = null
    @SerializedName("order")
    public var order: Order? = null
}
