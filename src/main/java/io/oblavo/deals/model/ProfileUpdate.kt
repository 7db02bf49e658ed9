/*
 * Pairs a Captcha value with a DataX payload for a profile update.
 */
package io.oblavo.deals.model

data class ProfileUpdate(
    val captcha: Captcha,
    val data: DataX
)
