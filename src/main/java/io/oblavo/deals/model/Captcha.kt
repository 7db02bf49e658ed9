/*
 * Carries a captcha token together with a device type, both as non-null strings.
 */
package io.oblavo.deals.model

data class Captcha(
    val captcha_token: String,
    val device_type: String
)
