/*
 * Mutable Gson holder of merchant, order and user ids, each null until set.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Order {
    @SerializedName("merchant_id")
    var merchant_id: String? = null

    @SerializedName("order_id")
    var order_id: String? = null

    @SerializedName("user_id")
    var user_id: String? = null
}
