/*
 * Gson fills data, status and detail from JSON; missing keys keep null, 0 and null.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

data class OrderPreProcessResponse(

    @SerializedName("data") var data: DataXXX? = null,
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("detail") var detail: String? = null
)
