/*
 * Carries a user's email, first and last names and profile image URL.
 */
package io.oblavo.deals.model

data class User(
    val email: String,
    val first_name: String,
    val last_name: String,
    val profile_image_url: String
)
