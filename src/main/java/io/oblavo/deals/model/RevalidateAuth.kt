/*
 * Carries the same three strings as RefreshAuth, but positional construction and destructuring
 * follow this declaration order.
 */
package io.oblavo.deals.model

data class RevalidateAuth(
    val access_token: String,
    val code: String,
    val detail: String
)
