/*
 * Holds one PAYMENTPENDING value under a field named PAYMENT_PENDING.
 */
package io.oblavo.deals.model

data class OrderTrackStatusXXXX(
    val PAYMENT_PENDING: PAYMENTPENDING
)
