/*
 * Suspending action that shows nearby merchants for a saved location.
 */
package com.oblavo.v2.ui.fragments

internal class SavedLocationLoader(private val fragment: HomeFragment) {
    suspend fun invoke() {
        fragment.showSavedLocationNearbyMerchants()
    }
}
