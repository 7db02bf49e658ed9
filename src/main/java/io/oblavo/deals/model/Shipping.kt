/*
 * Nine address and recipient strings, all required by the constructor and compared by value.
 */
package io.oblavo.deals.model

data class Shipping(
    val address_1: String,
    val address_2: String,
    val city: String,
    val company: String,
    val country: String,
    val first_name: String,
    val last_name: String,
    val postcode: String,
    val state: String
)
