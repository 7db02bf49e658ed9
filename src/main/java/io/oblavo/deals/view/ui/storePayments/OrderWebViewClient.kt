/*
 * Logs WebView page starts and finishes and forwards each starting URL to
 * OrderWebView.getDetailsFromView.
 */
package io.oblavo.deals.view.ui.storePayments

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class OrderWebViewClient(private val webView: OrderWebView) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Log.e(webView.TAG, url)
        super.onPageStarted(view, url, favicon)
        // Runs at each page start, before the page has finished loading.
        webView.getDetailsFromView(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e(webView.TAG, "onPageFinished $url")
        super.onPageFinished(view, url)
    }
}
