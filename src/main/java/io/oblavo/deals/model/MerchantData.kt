package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a merchant list response: a status string, an array of Merchant entries and paging
 * details, all nullable.
 */
class MerchantData {


    @SerializedName("status")
    public var status : String? = null
    @SerializedName("data")
    public var data : Array<Merchant>? = null
    @SerializedName("paging")
    public var paging : Paging? = null
}
