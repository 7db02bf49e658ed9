/*
 * Gives the same address fields as UserAddress, all non-null, but without address_id.
 */
package io.oblavo.deals.model

data class UserAddressBody(
    val nickname: String,
    val location: String,
    val address: String,
    val postcode: Int,
    val city: String,
    val state: String,
    val note: String,
    val is_primary: Boolean
)
