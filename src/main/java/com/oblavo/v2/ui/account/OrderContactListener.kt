/*
 * Takes a chosen OrderContact, updates the fragment's profile at once, then sends the contact
 * details in a coroutine.
 */
package com.oblavo.v2.ui.account

import androidx.lifecycle.lifecycleScope
import com.oblavo.v2.data.models.contact.OrderContact
import kotlinx.coroutines.launch

class OrderContactListener(val fragment: AccountFragment)
    : Function1<OrderContact, Unit> {
    override fun invoke(it: OrderContact) {
        fragment.updateUserProfile(it)
        // Runs in the view lifecycle scope, so the send is cancelled if the view is destroyed. It
        // reads userProfile after the update above.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.updateUserContactDetails(fragment.authToken, fragment.userProfile)
        }
    }
}
