/*
 * Holds the merchantId navigation argument and converts it to and from a Bundle under the
 * merchant_id key, which toBundle and fromBundle must share.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import androidx.navigation.NavArgs

data class ScanPaymentFragmentArgs(
  val merchantId: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("merchant_id", this.merchantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanPaymentFragmentArgs {
      bundle.setClassLoader(ScanPaymentFragmentArgs::class.java.classLoader)
      val __merchantId : String
      // An explicit null stored under the key throws, whereas a missing key falls back to the same
      // default value the constructor uses.
      if (bundle.containsKey("merchant_id")) {
        __merchantId = bundle.getString("merchant_id") ?:
            throw IllegalArgumentException("Argument \"merchant_id\" is marked as non-null but was passed a null value.")
      } else {
        __merchantId = "\"\""
      }
      return ScanPaymentFragmentArgs(__merchantId)
    }
  }
}
