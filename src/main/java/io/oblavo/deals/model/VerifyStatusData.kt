/*
 * Holds one status string as given, with no parsing or checks.
 */
package io.oblavo.deals.model

data class VerifyStatusData(
    val status: String
)
