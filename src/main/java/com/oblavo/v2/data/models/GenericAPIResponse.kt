/*
 * Holds a generic envelope with a nullable status and a T payload under data or checkout_details.
 */
package com.oblavo.v2.data.models

import com.google.gson.annotations.SerializedName

data class GenericAPIResponse<T>(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("data")
    val responseData: T? = null,

    @SerializedName("checkout_details")
    val checkoutDetails: T? = null
)
