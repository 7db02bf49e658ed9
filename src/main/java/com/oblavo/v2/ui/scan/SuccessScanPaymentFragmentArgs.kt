/*
 * Moves the payment success screen's two string arguments, paymentId and amountPaid, between a
 * Bundle and a typed object. toBundle writes both values under fixed keys. fromBundle reads them
 * back, and a missing key falls back to the constructor default.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessScanPaymentFragmentArgs (val paymentId : String = "\"\"", val amountPaid : String = "\"\"") : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("paymentId", this.paymentId)
        result.putString("amountPaid", this.amountPaid)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessScanPaymentFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = SuccessScanPaymentFragmentArgs::class.java.classLoader

            val __paymentId : String
            if (bundle.containsKey("paymentId")) {
                // If the key is present but holds null, this throws. Only a missing key takes the
                // default.
                __paymentId = bundle.getString("paymentId") ?: throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
            } else {
                __paymentId = "\"\""
            }

            val __amountPaid : String
            if (bundle.containsKey("amountPaid")) {
                __amountPaid = bundle.getString("amountPaid") ?: throw IllegalArgumentException("Argument \"amountPaid\" is marked as non-null but was passed a null value.")
            } else {
                __amountPaid = "\"\""
            }

            return SuccessScanPaymentFragmentArgs(__paymentId, __amountPaid)
        }
    }

}
