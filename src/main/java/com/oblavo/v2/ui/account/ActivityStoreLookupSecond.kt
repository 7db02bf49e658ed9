/*
 * Fetches the host activity's ViewModelStore per call; requireActivity throws if the fragment is
 * detached.
 */
package com.oblavo.v2.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreLookupSecond(
  private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
