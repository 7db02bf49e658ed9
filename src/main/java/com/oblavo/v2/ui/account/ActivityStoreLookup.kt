/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared across the
 * activity's fragments.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreLookup(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
