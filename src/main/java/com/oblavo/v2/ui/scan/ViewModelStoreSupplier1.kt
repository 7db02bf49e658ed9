/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there outlive this fragment;
 * throws if the fragment is unattached.
 */
package com.oblavo.v2.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
