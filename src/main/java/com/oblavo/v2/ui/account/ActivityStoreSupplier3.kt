/*
 * Returns the host activity's ViewModelStore so fragments share activity-scoped view models.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreSupplier3(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
