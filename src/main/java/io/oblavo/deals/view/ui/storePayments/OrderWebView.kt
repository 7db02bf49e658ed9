package io.oblavo.deals.view.ui.storePayments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.once
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The gateway's page for an order payment (extras "url", "transaction_id"). When the gateway sends
 * the user back to the app's payment_return_url, the payment is verified and its result screen opens.
 */
open class OrderWebView : AppCompatActivity() {
    val TAG = "OrderWebView"
    private var verifying = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = contentWebView()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = client()
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    protected open fun client(): WebViewClient = OrderWebViewClient(this)

    /** The page's WebView, set as the screen's content. */
    protected open fun contentWebView(): WebView = WebView(this).also { setContentView(it) }

    /** The gateway's return address is the app's payment_return_url; any other page is still the gateway's. */
    fun getDetailsFromView(url: String) {
        if (verifying || !url.startsWith(getString(R.string.payment_return_url))) return
        verifying = true
        verify { paid, points -> openPaymentResult(paid, points, StorePayment::class.java) }
    }

    /** Asks the backend whether the payment ("transaction_id") went through, and the points it earned (null: not told). */
    protected open fun verify(result: (paid: Boolean, points: Int?) -> Unit) = verifyPayment(intent.getStringExtra("transaction_id"), result)
}

/** The backend's word on payment [transactionId]: whether it went through, and the points it earned. */
internal fun AppCompatActivity.verifyPayment(transactionId: String?, result: (paid: Boolean, points: Int) -> Unit) {
    val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
    viewModel.getverifyPayModel(transactionId, Preferences.getAccessToken(this))!!.once(this) { verified ->
        result(verified.data?.status_code == "4200", verified.data?.earned_points ?: 0)
    }
}

/** Opens a payment's result: [success] when [paid] (with the [points] earned, when told), else the failure screen; closes this one. */
internal fun AppCompatActivity.openPaymentResult(paid: Boolean, points: Int?, success: Class<out AppCompatActivity>) {
    startActivity(Intent(this, if (paid) success else PayCashFailure::class.java)
        .apply { if (points != null) putExtra("earned_points", points) }
        .putExtra("merchant_name", intent.getStringExtra("merchant_name")))
    finish()
}
