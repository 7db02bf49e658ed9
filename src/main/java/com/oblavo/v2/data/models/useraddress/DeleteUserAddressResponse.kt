/*
 * Gson model for the delete-address reply, carrying a status code and message.
 */
package com.oblavo.v2.data.models.useraddress

import com.google.gson.annotations.SerializedName

data class DeleteUserAddressResponse (@SerializedName("status") var status: Int? = 0,
                                      @SerializedName("message") var message: String? = "")
