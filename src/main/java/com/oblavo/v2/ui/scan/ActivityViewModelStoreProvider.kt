/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment is detached.
 */
package com.oblavo.v2.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
  private val owner: Fragment,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
