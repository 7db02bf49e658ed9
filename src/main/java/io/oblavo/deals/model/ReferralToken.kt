/*
 * Wraps a referral-token payload: Gson fills "data" and "status", leaving data null and status 0
 * when a key is absent.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class ReferralToken(
    @SerializedName("data")
    var data: ReferralTokenData? = null,

    @SerializedName("status")
    var status: Int = 0
)
