/*
 * Gson model for the fetch-addresses reply, wrapping a status, a list of UserAddressData and an
 * optional message.
 */
package com.oblavo.v2.data.models.useraddress

import com.google.gson.annotations.SerializedName

data class GetUserAddressResponse(@SerializedName("status") var status: Int = 0,
                                  @SerializedName("data") var data: List<UserAddressData>,
                                  @SerializedName("message") var message: String? = null
)
