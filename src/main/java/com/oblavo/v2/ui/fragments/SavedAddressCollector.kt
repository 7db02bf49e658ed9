/*
 * For each emitted string, fetches saved addresses and stores them on the home fragment, along
 * with separate lists of their nicknames and address texts.
 */
package com.oblavo.v2.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class SavedAddressCollector(private val fragment: HomeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A null response body or null data leaves all of the fragment's lists unchanged.
        val body = fragment.userAddressViewModel.getUserAddresses(value).body()
        if (body != null) {
            val data = body.data
            if (data != null) {
                fragment.userAddressDataList = data
                // Entries are appended rather than replaced, and null nicknames or addresses are
                // skipped, so the two lists can differ in length.
                for (savedAddress in data) {
                    savedAddress.nickname?.let {
                        fragment.savedLocationsTag.add(it)
                    }
                    savedAddress.address?.let {
                        fragment.savedLocationsAddress.add(it)
                    }
                }
            }
        }
    }
}
