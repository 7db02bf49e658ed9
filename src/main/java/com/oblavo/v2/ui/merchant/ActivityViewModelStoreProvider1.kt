/*
 * Returns the hosting activity's ViewModelStore when invoked; requireActivity throws if the
 * fragment is not attached to one.
 */
package com.oblavo.v2.ui.merchant

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider1(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
