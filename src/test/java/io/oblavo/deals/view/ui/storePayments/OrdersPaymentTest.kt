package io.oblavo.deals.view.ui.storePayments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import io.oblavo.deals.R
import io.oblavo.deals.view.ui.PendingOrders
import io.oblavo.deals.view.ui.SplashScreen
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PaymentState
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrdersPaymentTest {
    @Before
    fun host() = hostStart()

    private fun call(path: String, body: String, token: String? = null): JsonObject {
        val c = URL(TestBackend.server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("x-auth-token", it) }
        c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Logs +60 [mobile] in as the launcher does; returns the access token. */
    private fun logIn(mobile: String): String {
        val phone = """{"code":"60","mobile":"$mobile""""
        call("api/v1/users/login", "$phone}")
        val token = call("api/v1/users/verify", """$phone,"otp":"${TestBackend.server.db.otps["60$mobile"]}"}""")["access_token"].asString
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().get()
        var saved = false
        splash.lifecycleScope.launch { ViewModelProvider(splash)[LoginViewModel::class.java].saveTokens(token, "refresh", splash); saved = true }
        idleUntil { saved }
        splash.startLoginFlow(null)
        return token
    }

    private fun <T : Activity> opened(screen: Class<T>): T {
        var intent: Intent? = null
        assertTrue(idleUntil { intent = nextStartedIntent(); intent?.component?.className == screen.name })
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Pays a pick-up order of two chicken rice by Bank Satu; the test marks the payment [paid] at the gateway. */
    private fun payByNetBanking(mobile: String, paid: Boolean): Activity {
        val token = logIn(mobile)
        val orderId = call("api/v2/order/checkout", """{"store_id":"s-nasi","order_type":2,"products":[{"product_id":"p-ayam","number_of_unit":2}]}""", token)
            .getAsJsonObject("checkout_details")["morr_order_id"].asString
        // The order waits for payment; a tap on it opens the payment options.
        val pending = Robolectric.buildActivity(PendingOrders::class.java).setup().get().findViewById<ListView>(R.id.po_list)
        assertTrue(idleUntil { pending.adapter != null })
        pending.performItemClick(null, 0, 0)
        val payment = opened(OrdersPayment::class.java)
        assertEquals("Warung Pak Ali", payment.findViewById<TextView>(R.id.pay_merchant_name).text.toString())
        val banks = payment.findViewById<GridView>(R.id.grid_online)
        assertTrue(idleUntil { banks.adapter?.count == 2 })
        payment.findViewById<View>(R.id.payment_online_layout).performClick()
        banks.performItemClick(null, 0, 0)

        val gateway = opened(OrderWebView::class.java)
        val p = TestBackend.server.db.payments.values.single { it.orderId == orderId }
        assertEquals("BANK1", p.bank)
        val page = shadowOf(gateway.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView)
        assertEquals("https://gateway.example/pay/${p.payment_id}", page.lastLoadedUrl)
        if (paid) p.state = PaymentState.PAID
        // The gateway sends the user back to the backend.
        page.webViewClient.onPageStarted(null, gateway.getString(R.string.base_url) + "payments/return", null)
        return opened(if (paid) StorePayment::class.java else PayCashFailure::class.java)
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
        assertEquals(1, TestBackend.server.db.orders.values.count { it.status == "PAYMENT_PENDING" && TestBackend.server.db.users[it.userId]?.mobile == "122002102" })
    }
}
