/*
 * Zero-argument callback re-running the fragment's setAdapter, behaving like
 * ReloadAdapterAfterDelete.
 */
package com.oblavo.v2.ui.account

internal class ReloadAdapterAfterEdit internal constructor(
    private val fragment: ProfileLocationsFragment,
) : kotlin.Function0<Unit> {
    override fun invoke() {
        fragment.setAdapter()
    }
}
