/*
 * Holds one record of an amount, order and payment identifiers, transaction status, point changes,
 * merchant and user-level details.
 */
package io.oblavo.deals.model

data class Data(
    val Amount: String,
    val OrderNumber: String,
    val PaymentID: String,
    val PromoOriAmt: Any,
    val TxnStatus: Int,
    val created_at: String,
    val deducted_points: Int,
    val earned_points: Int,
    val merchant: MerchantX,
    val status_code: String,
    val next_level_info: next_level_info,
    val user_level: String
)
