/*
 * Immutable value holder pairing a direct payment's order and transaction identifiers with its
 * status, type and destination.
 */
package io.oblavo.deals.model

data class PayDirect(
    val destination: String,
    val order_id: String,
    val payment_code: String,
    val payment_otp: Int,
    val status: Int,
    val transaction_id: String,
    val type: String
)
