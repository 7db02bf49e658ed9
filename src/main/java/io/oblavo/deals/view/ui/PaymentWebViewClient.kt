/*
 * Passes the URL of each page that starts loading in a WebView to the PaymentWebView's
 * getDetailsFromView, and logs page starts and finishes under its TAG.
 */
package io.oblavo.deals.view.ui

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentWebViewClient(private val paymentWebView: PaymentWebView) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Log.e(paymentWebView.TAG, url)
        super.onPageStarted(view, url, favicon);
        // Runs when navigation begins, before the page content loads, so the details come from the
        // URL alone.
        paymentWebView.getDetailsFromView(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e(paymentWebView.TAG, "onPageFinished $url")
        super.onPageFinished(view, url)
    }

}
