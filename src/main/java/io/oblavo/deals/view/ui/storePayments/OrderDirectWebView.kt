package io.oblavo.deals.view.ui.storePayments

import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.model.VerifyStatusBody
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.once
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The gateway's page for an order paid directly (extras as OrderWebView's): on the return the
 * payment's direct status is asked, which tells whether it was paid but no points.
 */
open class OrderDirectWebView : OrderWebView() {
    override fun client(): WebViewClient = OrderDirectWebViewClient(this)

    override fun verify(result: (paid: Boolean, points: Int?) -> Unit) {
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        val body = VerifyStatusBody(intent.getStringExtra("transaction_id").orEmpty())
        viewModel.verifyStatusModel(Preferences.getAccessToken(this), body)!!.once(this) { status ->
            result(status.data?.status == "4200", null)
        }
    }
}
