/*
 * Yields the host activity's view-model store, looked up on each call.
 */
package com.oblavo.v2.ui.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Fails when the fragment is detached from its activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
