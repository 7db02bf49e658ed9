/*
 * Passes the fragment's auth token and user profile to updateUserContactDetails.
 */
package com.oblavo.v2.ui.cart

internal suspend fun CartFragment.saveUserContactDetails() {
    updateUserContactDetails(authToken, userProfile)
}
