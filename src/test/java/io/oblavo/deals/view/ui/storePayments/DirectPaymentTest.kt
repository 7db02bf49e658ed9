/*
 * Tests the two direct-pay web views. A netbanking payment is prepared through the server, and the
 * screen is started on the destination that comes back. The gateway's return is then played by
 * calling the page's WebViewClient with the return URL. The payment's stored state at that moment
 * chooses the result screen.
 */
package io.oblavo.deals.view.ui.storePayments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.serverCall
import io.oblavo.deals.R
import io.oblavo.deals.view.ui.PayDirectWebView
import io.oblavo.deals.view.ui.checkoutChickenRice
import io.oblavo.deals.view.ui.logInAsLauncher
import io.oblavo.deals.view.ui.openedNext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PaymentState

/** The direct-pay web views; nothing in the app starts them yet, so they start by their intent. */
@RunWith(RobolectricTestRunner::class)
class DirectPaymentTest {
    @Before
    fun host() = hostStart()

    /** Opens [screen] on the gateway's page of a payment prepared with [order]; the test marks it [paid], then the gateway returns. */
    private fun payDirectly(screen: Class<out OrderWebView>, mobile: String, order: (String) -> String, paid: Boolean): Activity {
        val token = logInAsLauncher(mobile)
        // The caller supplies the order JSON, so one helper covers both a payment tied to an order
        // and one that names only a merchant.
        val prepared = serverCall("POST", "api/v1/payments/prepare", """{"order":${order(token)},"payment_data":""" +
            """{"PymtMethod":"netbanking","PaymentGateway":"redirect","IssuingBank":"BANK1","Amount":"10.00"}}""", token)
        val id = prepared["payment_id"].asString
        val gateway = Robolectric.buildActivity(screen, Intent().putExtra("url", prepared["destination"].asString)
            .putExtra("transaction_id", id)).setup().get()
        // The WebView is either the content's first child or nested inside it under
        // payDirectWebView.
        val page = shadowOf(gateway.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { it as? WebView ?: it.findViewById(R.id.payDirectWebView) })
        // The page loaded must be the destination the server returned for this payment id.
        assertEquals("https://gateway.example/pay/$id", page.lastLoadedUrl)
        if (paid) TestBackend.server.db.payments.getValue(id).state = PaymentState.PAID
        // The view argument is null, so the client must act on the URL alone, with PaymentID
        // carrying the id back.
        page.webViewClient.onPageStarted(null, gateway.getString(R.string.payment_return_url) + "?PaymentID=$id", null)
        return openedNext(if (paid) StorePayment::class.java else PayCashFailure::class.java)
    }

    @Test
    fun anAmountPaidDirectlyToAMerchantIsCheckedByItsStatusAndAPaidReturnShowsSuccess() {
        // Only a merchant is named, so this payment belongs to no order.
        val result = payDirectly(PayDirectWebView::class.java, "122002141", { """{"merchant_id":"m-mart"}""" }, paid = true)
        assertEquals("Payment successful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // The direct status tells no points, so none are shown.
        assertEquals(View.GONE, result.findViewById<View>(R.id.payment_points).visibility)
    }

    @Test
    fun anOrderPaidDirectlyThatIsStillUnpaidOnReturnShowsTheFailureScreen() {
        val order = { token: String -> """{"order_id":"${checkoutChickenRice(token)}","merchant_id":"m-nasi"}""" }
        val result = payDirectly(OrderDirectWebView::class.java, "122002142", order, paid = false)
        assertEquals("Payment unsuccessful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
    }
}
