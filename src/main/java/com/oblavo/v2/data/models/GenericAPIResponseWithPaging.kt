/*
 * Holds a generic envelope with a status and a T payload under data, plus a Paging object from the
 * paging key.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName
import com.oblavo.v2.data.models.merchant.Paging

data class GenericAPIResponseWithPaging<T>(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("data")
    val responseData: T? = null,

    @SerializedName("paging")
    val paging: Paging? = null
)
