/*
 * Drives the app's pay-by-bank flows end to end under Robolectric against the in-memory test
 * backend, and checks both the screens and the records the backend keeps. payByNetBanking goes
 * from the pending-orders list through the payment options to the gateway web view, then plays the
 * gateway's redirect back to the app's return address. The merchant-payment test does the same
 * from PaymentPage, without an order. Each test sets the payment's state itself before that
 * redirect, and that state decides whether the success screen or the failure screen opens.
 */
package io.oblavo.deals.view.ui.storePayments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import io.oblavo.deals.R
import io.oblavo.deals.view.ui.PaymentPage
import io.oblavo.deals.view.ui.PaymentWebView
import io.oblavo.deals.view.ui.PendingOrders
import io.oblavo.deals.view.ui.checkoutChickenRice
import io.oblavo.deals.view.ui.logInAsLauncher
import io.oblavo.deals.view.ui.openedNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class OrdersPaymentTest {
    @Before
    fun host() = hostStart()

    /** Pays a pick-up order of two chicken rice by Bank Satu; the test marks the payment [paid] at the gateway. */
    private fun payByNetBanking(mobile: String, paid: Boolean): Activity {
        // The returned order id is what later picks this order's payment out of the backend's
        // payments.
        val orderId = checkoutChickenRice(logInAsLauncher(mobile))
        // The order waits for payment; a tap on it opens the payment options.
        val pending = Robolectric.buildActivity(PendingOrders::class.java).setup().get().findViewById<ListView>(R.id.po_list)
        // The list fills asynchronously, so the test waits for an adapter before clicking the
        // first row.
        assertTrue(idleUntil { pending.adapter != null })
        pending.performItemClick(null, 0, 0)
        val payment = openedNext(OrdersPayment::class.java)
        assertEquals("Warung Pak Ali", payment.findViewById<TextView>(R.id.pay_merchant_name).text.toString())
        val banks = payment.findViewById<GridView>(R.id.grid_online)
        // Two banks are expected here; the first one becomes "BANK1" on the payment record.
        assertTrue(idleUntil { banks.adapter?.count == 2 })
        payment.findViewById<View>(R.id.payment_online_layout).performClick()
        banks.performItemClick(null, 0, 0)

        val gateway = openedNext(OrderWebView::class.java)
        // single fails unless exactly one payment was made for this order.
        val p = TestBackend.server.db.payments.values.single { it.orderId == orderId }
        assertEquals("BANK1", p.bank)
        // The gateway activity's WebView is taken as the first child of its content frame, and its
        // shadow gives the last URL it loaded.
        val page = shadowOf(gateway.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView)
        assertEquals("https://gateway.example/pay/${p.payment_id}", page.lastLoadedUrl)
        // The state must change before the redirect below, because the backend's settle step skips
        // a payment left PENDING.
        if (paid) p.state = PaymentState.PAID
        // The gateway sends the user back to the app's return address.
        page.webViewClient.onPageStarted(null, gateway.getString(R.string.payment_return_url) + "?PaymentID=${p.payment_id}", null)
        return openedNext(if (paid) StorePayment::class.java else PayCashFailure::class.java)
    }

    @Test
    fun payingByNetBankingOpensTheGatewayAndAPaidReturnShowsThePointsEarned() {
        val result = payByNetBanking("122002101", paid = true)
        assertEquals("Payment successful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // 2 x 12.00 + 6% tax at 2% bronze cashback.
        assertEquals("5 Points earned", result.findViewById<TextView>(R.id.earned_points).text.toString())
    }

    @Test
    fun anUnpaidReturnShowsTheFailureScreenAndTheOrderWaitsForPayment() {
        val result = payByNetBanking("122002102", paid = false)
        assertEquals("Payment unsuccessful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // PENDING is never final for settle, so the order stays PAYMENT_PENDING instead of moving
        // to PAYMENT_FAILED. Filtering by mobile counts only this test's user.
        assertEquals(1, TestBackend.server.db.orders.values.count { it.status == "PAYMENT_PENDING" && TestBackend.server.db.users[it.userId]?.mobile == "122002102" })
    }

    @Test
    fun anAmountPaidToAMerchantKeepsTwoDecimalsAndAPaidReturnShowsThePointsEarned() {
        logInAsLauncher("122002105")
        val page = Robolectric.buildActivity(PaymentPage::class.java, Intent().putExtra("merchant_id", "m-kopi")
            .putExtra("merchant_name", "Kopi Kita")).setup().get()
        val amount = page.findViewById<EditText>(R.id.pp_amount)
        amount.setText("12.345")
        // The field keeps two decimals by dropping the third, so 12.345 gives 12.34, not a rounded
        // 12.35.
        assertEquals("12.34", amount.text.toString())
        val banks = page.findViewById<GridView>(R.id.pp_banks)
        assertTrue(idleUntil { banks.adapter?.count == 2 })
        // Position 1 is the second bank, which is recorded as "BANK2".
        banks.performItemClick(null, 1, 1)

        val gateway = openedNext(PaymentWebView::class.java)
        // A payment made straight to a merchant has no order id, and that tells it apart from
        // order payments.
        val p = TestBackend.server.db.payments.values.single { it.merchant.merchant_id == "m-kopi" && it.orderId == null }
        assertEquals(listOf("BANK2", "12.34"), listOf(p.bank, "%.2f".format(p.amount)))
        p.state = PaymentState.PAID
        shadowOf(gateway.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).webViewClient
            .onPageStarted(null, gateway.getString(R.string.payment_return_url) + "?PaymentID=${p.payment_id}", null)
        val result = openedNext(StorePayment::class.java)
        assertEquals("Payment successful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // 12.34 at 3% bronze cashback.
        assertEquals("3 Points earned", result.findViewById<TextView>(R.id.earned_points).text.toString())
    }
}
