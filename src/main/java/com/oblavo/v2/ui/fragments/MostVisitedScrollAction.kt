/*
 * Suspending action that reloads most-visited merchants using the fragment's current access token.
 */
package com.oblavo.v2.ui.fragments

internal class MostVisitedScrollAction(private val fragment: HomeFragment) {
    suspend fun invoke() {
        fragment.getMostVisitedMerchants(fragment.accessToken)
    }
}
