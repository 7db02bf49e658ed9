/*
 * Holds one saved address with a nickname, note, integer postcode and a primary flag.
 */
package io.oblavo.deals.model

data class AddressXX(
    val address: String,
    val nickname: String,
    val location: String,
    val city: String,
    val state: String,
    val postcode: Int,
    val is_primary: Boolean,
    val note: String
)
