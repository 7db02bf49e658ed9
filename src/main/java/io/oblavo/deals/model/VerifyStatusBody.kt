/*
 * Carries only a transaction_id, which is a mutable non-null string.
 */
package io.oblavo.deals.model

data class VerifyStatusBody(
    var transaction_id: String
)
