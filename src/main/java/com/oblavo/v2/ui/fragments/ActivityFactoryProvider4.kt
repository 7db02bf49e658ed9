/*
 * Lazily supplies the default ViewModel factory of the fragment's hosting activity, for
 * activity-scoped ViewModels.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
