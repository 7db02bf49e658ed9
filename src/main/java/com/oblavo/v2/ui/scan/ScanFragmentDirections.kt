/*
 * Creates NavDirections for action_scanFragment_to_scanPaymentFragment; outside code reaches it
 * only through the companion factory, because the outer constructor and the data class are
 * private.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.oblavo.v2.R

class ScanFragmentDirections private constructor() {
  private data class ActionScanFragmentToScanPaymentFragment(
    val merchantId: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_scanFragment_to_scanPaymentFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // This key must match the one ScanPaymentFragmentArgs.fromBundle reads, or the receiver
        // falls back to its default.
        result.putString("merchant_id", this.merchantId)
        return result
      }
  }

  companion object {
    fun actionScanFragmentToScanPaymentFragment(merchantId: String = "\"\""): NavDirections =
        ActionScanFragmentToScanPaymentFragment(merchantId)
  }
}
