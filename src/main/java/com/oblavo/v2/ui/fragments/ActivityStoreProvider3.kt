/*
 * Supplies the hosting activity's ViewModelStore, so the activity's fragments can share
 * ViewModels.
 */
package com.oblavo.v2.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
