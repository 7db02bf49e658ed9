/*
 * Stores a contact chosen for someone else as the order contact, marks it as an order for others
 * and shows its details, leaving the user profile untouched.
 */
package com.oblavo.v2.ui.cart

import com.oblavo.v2.data.models.contact.OrderContact

internal class CartFragmentOtherOrderContact(private val cartFragment: CartFragment) : (OrderContact) -> Unit {
    override fun invoke(contact: OrderContact) {
                cartFragment.orderContact = contact
                cartFragment.orderContact.isOrderForOthers = true
                cartFragment.showContactDetails(
                    contact.firstName, contact.lastName, contact.countryCode, contact.phoneNumber, contact.email
                )
            }
}
