package io.oblavo.deals.model

/**
 * Amount and PromoOriAmt are Strings, so any arithmetic on them needs parsing first.
 */
data class TransactionHistory(
    val merchant: Merchant,
    val PaymentID: String,
    val OrderNumber: String,
    val created_at: String,
    val Amount: String,
    val PromoOriAmt: String,
    val earned_points: Int,
    val deducted_points: Int,
    val TxnStatus: Int,
    val status_code: String
)
