package com.oblavo.v2.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's argument bundle for navArgs, failing when none was set.
class FragmentArgumentsLambda(private val fragment: Fragment) : Function0<Bundle> {
  /**
   * A fragment with no arguments set throws IllegalStateException here instead of producing an
   * empty bundle.
   */
  public override operator fun invoke(): Bundle {
    val result = fragment.arguments
    return result ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
