package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * The user's reward points at one merchant (GET /api/v1/rewards/points/{merchant_id}).
 */
class TotalRewards {

    /** The HTTP code as text when the call failed; the server's status otherwise. */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("data")
    var data: RewardData? = null
}
