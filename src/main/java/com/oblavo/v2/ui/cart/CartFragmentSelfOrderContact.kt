/*
 * Applies a contact for the user's own order: the contact becomes the order contact, its details
 * are copied into the user profile, the profile is saved in the background and the details are
 * shown.
 */
package com.oblavo.v2.ui.cart

import androidx.lifecycle.lifecycleScope
import com.oblavo.v2.data.models.contact.OrderContact
import kotlinx.coroutines.launch

internal class CartFragmentSelfOrderContact(private val cartFragment: CartFragment) : (OrderContact) -> Unit {
    override fun invoke(contact: OrderContact) {
                cartFragment.orderContact = contact
                cartFragment.orderContact.isOrderForOthers = false
                // With a null profile these assignments do nothing, but the save below is still
                // launched.
                cartFragment.userProfile?.firstName = contact.firstName
                cartFragment.userProfile?.lastName = contact.lastName
                cartFragment.userProfile?.mobileNumber = contact.phoneNumber
                cartFragment.userProfile?.countryCode = contact.countryCode
                // An empty email keeps the profile's existing email instead of clearing it.
                if (contact.email.isNotEmpty()) {
                    cartFragment.userProfile?.email = contact.email
                }
                // The save runs in the view lifecycle scope, so the details are shown without
                // waiting for it to finish.
                cartFragment.viewLifecycleOwner.lifecycleScope.launch {
                    cartFragment.saveUserContactDetails()
                }
                cartFragment.showContactDetails(contact.firstName,contact.lastName,contact.countryCode,contact.phoneNumber,contact.email)
            }
}
