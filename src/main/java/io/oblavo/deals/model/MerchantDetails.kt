package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * One merchant (GET /api/v1/merchants/{merchant_id}).
 */
class MerchantDetails {

    /** The HTTP code as text when the call failed; the server's status otherwise. */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("data")
    var data: Merchant? = null
}
