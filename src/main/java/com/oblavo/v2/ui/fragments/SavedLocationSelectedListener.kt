/*
 * Callback that passes the chosen saved-location string to the fragment's changeNearby.
 */
package com.oblavo.v2.ui.fragments

internal class SavedLocationSelectedListener(private val fragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.changeNearby(it)
    }
}
