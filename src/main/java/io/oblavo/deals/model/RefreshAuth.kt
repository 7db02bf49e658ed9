/*
 * Immutable value that holds an access token with its code and detail strings, compared by value.
 */
package io.oblavo.deals.model

data class RefreshAuth(
    val code: String,
    val access_token: String,
    val detail: String
)
