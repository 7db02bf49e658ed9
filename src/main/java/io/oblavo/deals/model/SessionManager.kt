/*
 * Holds one optional auth token string, which is null by default.
 */
package io.oblavo.deals.model

data class SessionManager(
    val auth_token: String? = null
)
