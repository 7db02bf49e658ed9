/*
 * Returns the hosting activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.oblavo.v2.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
