/*
 * Passes each URL that the PayDirectWebView starts loading to the activity's getDetailsFromView,
 * and logs page starts and finishes.
 */
package io.oblavo.deals.view.ui

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PayDirectWebViewClient(private val payDirectObj: PayDirectWebView) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        Log.e(payDirectObj.TAG,"on page started${url!!}")
        super.onPageStarted(view, url, favicon)
           // Runs after the base handler on every page start, not on finish, so each URL reaches
           // the activity as loading begins.
           payDirectObj.getDetailsFromView(url)
            }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e(payDirectObj.TAG, " on page finished Finish2 $url")
        super.onPageFinished(view, url)
    }




}
