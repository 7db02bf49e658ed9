/*
 * Holds a user's names, country code, mobile, email, profile image link, first-login, admin and
 * manager flags and a list of principals.
 */
package io.oblavo.deals.model

data class ProfileData(
    val first_name: String,
    val country_code: Int,
    val mobile: String,
    val email: String,
    val first_login: Boolean,
    val is_admin: Boolean,
    val is_manager: Boolean,
    val principals: List<String>,
    val last_name: String,
    val profile_image_url: String
)
