package io.oblavo.deals.view.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.databinding.PayDirectWebViewBinding
import io.oblavo.deals.view.ui.storePayments.OrderDirectWebView
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** The gateway's page for an amount paid directly to a merchant: the same return and direct status as an order's. */
class PayDirectWebView : OrderDirectWebView() {
    override fun client(): WebViewClient = PayDirectWebViewClient(this)

    override fun contentWebView(): WebView {
        val binding: PayDirectWebViewBinding = DataBindingUtil.setContentView(this, R.layout.pay_direct_web_view)
        binding.mainActivityViewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        return binding.payDirectWebView
    }
}
