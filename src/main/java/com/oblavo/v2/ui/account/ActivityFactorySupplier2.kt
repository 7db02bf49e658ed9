/*
 * Lets the fragment build view models with its host activity's default factory, fetched on demand.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier2(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only while attached, or requireActivity throws IllegalStateException.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
