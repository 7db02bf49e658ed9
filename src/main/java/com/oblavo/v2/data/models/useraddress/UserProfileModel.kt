/*
 * Gson maps the user profile from keys such as first_name and is_admin. Every parameter has a
 * default, so Kotlin generates a no-arg constructor, and a missing key keeps its default value.
 * For example, an absent first_login stays true.
 */
package com.oblavo.v2.data.models.useraddress

import com.google.gson.annotations.SerializedName

data class UserProfileModel(
    @SerializedName("email") var email: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("profile_image_url") val profileImageURL: String? = "",
    @SerializedName("is_manager") val isManager: Boolean = false,
    @SerializedName("is_admin") val isAdmin: Boolean = false,
    @SerializedName("first_login") val firstLogin: Boolean = true,

    @SerializedName("principals") val principals: List<String> = listOf(),
    @SerializedName("country_code") var countryCode: Int? = 0,
    @SerializedName("mobile") var mobileNumber: String? = "",
)
