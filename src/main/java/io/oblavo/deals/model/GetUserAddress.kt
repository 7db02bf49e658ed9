/*
 * Pairs an array of UserAddress entries with a status code.
 */
package io.oblavo.deals.model

/**
 * Because data is an Array, the generated equals and hashCode compare it by reference, not by its
 * contents.
 */
data class GetUserAddress(
    val data: Array<UserAddress>,
    val status: Int
)
