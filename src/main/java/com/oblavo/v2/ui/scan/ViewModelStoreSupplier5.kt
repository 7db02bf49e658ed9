/*
 * Yields the hosting activity's ViewModelStore, so stored ViewModels outlive this fragment; throws
 * if no activity is attached.
 */
package com.oblavo.v2.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier5(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
