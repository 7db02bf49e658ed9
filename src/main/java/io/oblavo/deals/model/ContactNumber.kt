/*
 * Mutable Gson-mapped phone contact; each property binds to the JSON key in its SerializedName,
 * and absent keys keep the defaults below.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class ContactNumber {
    @SerializedName("contact_id")
    var contact_id: String? = null

    /**
     * Holds country_code as a String, unlike the Int in Contact.
     */
    @SerializedName("country_code")
    var country_code: String? = null

    @SerializedName("is_primary")
    var is_primary = false

    @SerializedName("is_whatsapp_contact")
    var is_whatsapp_contact = false

    @SerializedName("order")
    var order = 0

    @SerializedName("phone_number")
    var phone_number: String? = null
}
