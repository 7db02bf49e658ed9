package io.oblavo.deals.view.ui

import io.oblavo.deals.view.ui.storePayments.OrderWebView

/** The gateway's page for an amount paid straight to a merchant: the same return and verify as an order's. */
class PaymentWebView : OrderWebView() {
    override fun client() = PaymentWebViewClient(this)
}
