/*
 * Holds billing contact details (name, company, email, phone and a two-line address), all as
 * non-null strings.
 */
package io.oblavo.deals.model

data class Billing(
    val address_1: String,
    val address_2: String,
    val city: String,
    val company: String,
    val country: String,
    val email: String,
    val first_name: String,
    val last_name: String,
    val phone: String,
    val postcode: String,
    val state: String
)
