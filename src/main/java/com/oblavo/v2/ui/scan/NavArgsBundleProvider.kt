package com.oblavo.v2.ui.scan

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * `Bundle` of all the arguments passed to the [Fragment]
 */
class NavArgsBundleProvider(
  private val owner: Fragment,
) : Function0<Bundle> {
  /**
   * Throws instead of returning an empty Bundle when the fragment has no arguments.
   */
  override fun invoke(): Bundle = owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
}
