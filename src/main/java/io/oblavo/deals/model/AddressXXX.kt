/*
 * Holds an address with country, map link, latitude/longitude doubles and a text postal code.
 */
package io.oblavo.deals.model

data class AddressXXX(
    val address: String,
    val city: String,
    val country: String,
    val google_map_link: String,
    val latitude: Double,
    val longitude: Double,
    val postal_code: String
)
