/*
 * One phone contact, with mutable primary and WhatsApp flags.
 */
package io.oblavo.deals.model

data class MerchCallAction(
        var phone_no: String,
        var is_primary: Boolean,
        var is_whatsapp: Boolean
)
