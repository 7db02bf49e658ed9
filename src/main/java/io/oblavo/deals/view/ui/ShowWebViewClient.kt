/*
 * Logs page start and finish URLs under the ShowWebView tag and keeps default WebViewClient
 * behavior, because both overrides call super.
 */
package io.oblavo.deals.view.ui

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class ShowWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Log.e("ShowWebView", "on page started() $url")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e("ShowWebView", "on page finishedFinish2 $url")
        super.onPageFinished(view, url)
    }
}
