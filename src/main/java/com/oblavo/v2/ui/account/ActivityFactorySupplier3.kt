/*
 * Fetches the host activity's default ViewModel factory on demand, for activity-level view models.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier3(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
