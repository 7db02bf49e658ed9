/*
 * Holds a points total plus RewardMerchant entries keyed by name. Gson fills the private fields
 * directly, and the getters and setters expose them.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class RewardPoints {

    @SerializedName("total")
    private var total: Int? = 0

    /**
     * Gson reads the "detail" JSON object as a map, so each property name becomes a key; the map
     * is null when the key is absent.
     */
    @SerializedName("detail")
    private var detail: Map<String, RewardMerchant>? = null

    fun getTotal(): Int? {
        return total
    }

    fun setTotal(total: Int?) {
        this.total = total
    }

    fun getDetail(): Map<String, RewardMerchant>? {
        return detail
    }

    fun setDetail(detail: Map<String, RewardMerchant>?) {
        this.detail = detail
    }

}
