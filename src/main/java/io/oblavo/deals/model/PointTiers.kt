/*
 * Holds VisitCashback settings under the bronze, silver and gold keys; an absent tier stays null.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class PointTiers {

    @SerializedName("bronze")
    var bronze: VisitCashback? = null

    @SerializedName("silver")
    var silver: VisitCashback? = null

    @SerializedName("gold")
    var gold: VisitCashback? = null
}
