/*
 * Yields the hosting activity's default ViewModel factory per call; requireActivity throws if the
 * fragment has no attached activity.
 */
package com.oblavo.v2.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplier6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
