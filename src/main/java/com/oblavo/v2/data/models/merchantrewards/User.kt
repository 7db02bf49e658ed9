/*
 * Contact details of a rewards user; each field is nullable, so missing values deserialize as
 * null.
 */
package com.oblavo.v2.data.models.merchantrewards

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("mobile_number")
    var userMobileNumber: String?,
    @SerializedName("email")
    var userEmail: String?,
    @SerializedName("first_name")
    var userFirstName: String?
)
