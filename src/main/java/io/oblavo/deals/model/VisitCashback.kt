/*
 * Gson maps the cashback and visits integers here, and each defaults to zero.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class VisitCashback {

    @SerializedName("cashback")
    var cashback: Int = 0
    @SerializedName("visits")
    var visits: Int = 0
}
