/*
 * Passed to getSavedAddresses after an address removal; invoking it re-runs setAdapter.
 */
package com.oblavo.v2.ui.account

internal class ReloadAdapterAfterDelete internal constructor(
    private val fragment: ProfileLocationsFragment,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        fragment.setAdapter()
    }
}
