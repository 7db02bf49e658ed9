/*
 * One past payment entry, with created_at and both amounts kept as strings.
 */
package io.oblavo.deals.model

data class PaymentHistory(
    val PaymentID: String,
    val OrderNumber: String,
    val created_at: String,
    val Amount: String,
    val PromoOriAmt: String
)
