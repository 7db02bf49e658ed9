/*
 * Returns the host activity's ViewModelStore on each call, letting a fragment share ViewModels
 * with its activity.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
