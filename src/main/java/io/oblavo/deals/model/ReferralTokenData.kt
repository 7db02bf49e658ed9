/*
 * Holds a message together with a merchant's id and name.
 */
package io.oblavo.deals.model

class ReferralTokenData(
    val message: String,
    val merchant_id: String,
    val merchant_name: String
)
