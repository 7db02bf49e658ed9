/*
 * Immutable record of one merchant phone contact, with primary and WhatsApp flags, an Int country
 * code and an order value.
 */
package io.oblavo.deals.model

data class Contact(
    val created_at: String,
    val id: Int,
    val merchant_id: Int,
    val phone_number: String,
    val is_primary: Boolean,
    val contact_id: String,
    val updated_at: String,
    val country_code: Int,
    val order: Int,
    val is_whatsapp_contact: Boolean
)
