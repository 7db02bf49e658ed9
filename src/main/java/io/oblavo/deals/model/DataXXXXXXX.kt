/*
 * Immutable store record; generated equality compares all nine properties, the three lists
 * included, element by element.
 */
package io.oblavo.deals.model

data class DataXXXXXXX(
        val address: AddressXXX,
        val contact_numbers: List<Contact>,
        val images: Images,
        val is_listed: Boolean,
        val name: String,
        val objectID: String,
        val rating: Int,
        val schedule: List<Schedule>,
        val store_id: String
)
