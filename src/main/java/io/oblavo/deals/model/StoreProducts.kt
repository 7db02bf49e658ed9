/*
 * Maps each key of the "data" JSON object to an array of ProductData, alongside an integer status.
 * Both live in private constructor properties that Gson fills and the accessors expose.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class StoreProducts(
    @SerializedName("data")
    private var data: Map<String, Array<ProductData>>? = null,

    @SerializedName("status")
    private var status: Int? = 0
) {

    /**
     * Returns null when the JSON had no "data" key; the same map is returned, not a copy.
     */
    fun getData(): Map<String, Array<ProductData>>? {
        return data
    }

    fun setData(data: Map<String, Array<ProductData>>?) {
        this.data = data
    }

    fun getStatus(): Int? {
        return status
    }

    fun setStatus(status: Int?) {
        this.status = status
    }
}
