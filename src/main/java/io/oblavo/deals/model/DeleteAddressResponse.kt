/*
 * Immutable pair of a numeric status and a message string.
 */
package io.oblavo.deals.model

data class DeleteAddressResponse(
    val status: Int,
    val message: String
)
