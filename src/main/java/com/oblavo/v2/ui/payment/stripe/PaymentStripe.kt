package com.oblavo.v2.ui.payment.stripe

import android.content.Context
import androidx.fragment.app.Fragment
import com.oblavo.v2.R
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * Card payments through Stripe's PaymentSheet. initStripe registers the sheet with the fragment,
 * so it must run while the fragment is still being created (before it is started).
 * startPaymentFlow then shows the sheet for the payment intent the backend prepared. onSuccess
 * runs only when the sheet reports the payment completed; a cancelled or failed sheet leaves the
 * payment options screen as it is.
 */
class PaymentStripe(private val context: Context, private val onSuccess: () -> Unit) {

    private lateinit var paymentSheet: PaymentSheet

    fun initStripe(fragment: Fragment) {
        PaymentConfiguration.init(context, context.getString(R.string.stripe_publishable_key))
        paymentSheet = PaymentSheet(fragment, PaymentSheetResultCallback { result ->
            if (result is PaymentSheetResult.Completed) onSuccess()
        })
    }

    /**
     * The customer and its ephemeral key let the sheet offer the customer's saved cards.
     */
    fun startPaymentFlow(clientSecret: String, customerId: String, ephemeralKey: String) {
        paymentSheet.presentWithPaymentIntent(
            clientSecret,
            PaymentSheet.Configuration(
                merchantDisplayName = context.getString(R.string.app_name),
                customer = PaymentSheet.CustomerConfiguration(customerId, ephemeralKey)
            )
        )
    }
}
