package com.oblavo.v2.ui.account

internal class RemoveLocationCallback internal constructor(
    private val fragment: ProfileLocationsFragment,
    private val id: String,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        // The removed address was the one shown on the homepage, so fall back to the current location
        if (fragment.currentlySetUserAddressIdOnHomepage == id) {
            fragment.getCurrentLocation()
        }
        // The saved addresses are always refetched, with a callback that rebuilds the list.
        fragment.getSavedAddresses(ReloadAdapterAfterDelete(fragment))
    }
}
