/*
 * Gson maps the "merchant_id" key to a nested RewardMerchant object, not to a plain id.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class RewardDetail {

    @SerializedName("merchant_id")
    var merchant_id: RewardMerchant? = null
}
