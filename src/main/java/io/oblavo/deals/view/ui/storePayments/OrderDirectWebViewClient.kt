/*
 * Logs page start and finish in a WebView and hands each starting URL to
 * OrderDirectWebView.getDetailsFromView.
 */
package io.oblavo.deals.view.ui.storePayments

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class OrderDirectWebViewClient(private val webView: OrderDirectWebView) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Log.e(webView.TAG, "on page started$url")
        super.onPageStarted(view, url, favicon)
        // Called when a page starts, not when it finishes, so the URL is handled before the page
        // loads.
        webView.getDetailsFromView(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e(webView.TAG, " on page finished Finish2 $url")
        super.onPageFinished(view, url)
    }
}
