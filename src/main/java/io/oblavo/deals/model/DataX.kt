/*
 * Holds name, contact, old and new password and profile-image strings, and data class equality
 * compares all eight fields.
 */
package io.oblavo.deals.model

data class DataX(
    val first_name: String,
    val country_code: String,
    val mobile: String,
    val email: String,
    val last_name: String,
    val new_password: String,
    val old_password: String,
    val profile_image_url: String
)
