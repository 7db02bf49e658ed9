/*
 * Runs the checkout from cart to payment result in LearningActivity against the test backend, and
 * answers for the card and bank gateways the app can't reach. openPayment logs a user in, builds a
 * one-item pick-up cart at Warung Pak Ali and returns once the payment screen shows the total. The
 * choose, awaitOptions and returnFromGateway helpers then pick a method and act out the gateway.
 * Tests read and change the server's payment and order records through db, for example setting a
 * payment's state before the app checks it. controller is kept so the activity can be rebuilt from
 * saved state.
 */
package com.oblavo.v2.ui.payment

import com.oblavo.v2.serverLogIn
import com.oblavo.v2.launcherHandOver
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.restartFromSavedState
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.fragments.HomeFragmentDirections
import com.oblavo.v2.ui.temp.LearningActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContract
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @Before
    fun host() = hostStart()

    /**
     * A getter, so each use reads the server's current db rather than one captured when the test
     * class was built.
     */
    private val db get() = TestBackend.server.db

    /**
     * Set by openPayment and replaced on restart, so it holds the controller of the activity the
     * test is driving.
     */
    private lateinit var controller: ActivityController<LearningActivity>

    /**
     * Logs +60 [mobile] in, opens Warung Pak Ali's page from home as home's rows do, puts a Nasi
     * Ayam Goreng in the cart for pick-up and pays from the cart, whose checkout opens payment with
     * the server's order.
     */
    private fun openPayment(mobile: String): LearningActivity {
        val tokens = serverLogIn(mobile)
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        controller = startLearning(nextStartedIntent()!!)
        val activity = controller.get()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment })
        // Reaches the merchant page through navigation directions rather than a tap on a home row.
        activity.nav().navigate(HomeFragmentDirections.actionHomeFragmentToMerchantFragment(merchantId = "m-nasi", isNotFromRestaurantFragment = true))
        activity.sheet("Delivery Options").findViewById<View>(R.id.pick_up).performClick()
        val rows = { activity.findViewById<ViewGroup>(R.id.recyclerview).children.filter { it.findViewById<TextView>(R.id.heading).text == "Nasi Ayam Goreng" } }
        assertTrue(idleUntil { rows().any() })
        rows().first().findViewById<View>(R.id.add_button).performClick()
        // Adds the dish as is, with no variation or add-on picked.
        activity.sheet("ADDONS").findViewById<View>(R.id.addOnButton).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.card_view_outer)?.isShown == true })
        // This first tap opens the cart.
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.cartFragment && activity.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        // On the cart screen the same container is the checkout that leads to payment.
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.paymentFragment })
        // RM 12 and 6% tax.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.total)?.text == "RM 12.72" })
        return activity
    }

    private fun LearningActivity.cart() = ViewModelProvider(this)[CartViewModel::class.java]

    private fun LearningActivity.sheet(tag: String): View {
        assertTrue(idleUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isAttachedToWindow == true })
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Waits for the options and the profile the payment screen fetches (the profile last): a tap needs both. */
    private fun LearningActivity.awaitOptions() {
        // The payment screen is the nav host's primary navigation fragment; the cast fails the
        // test if another screen is current.
        val payment = supportFragmentManager.findFragmentById(R.id.navController)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment
        // userProfile is private, so it is read by reflection while polling.
        val profile = PaymentFragment::class.java.getDeclaredField("userProfile").apply { isAccessible = true }
        assertTrue(idleUntil { profile.get(payment) != null })
    }

    /** Taps [option] on the payment screen and the row named [choice] in the sheet it opens ([tag]). */
    private fun LearningActivity.choose(option: Int, tag: String, choice: String) {
        awaitOptions()
        findViewById<View>(option).performClick()
        val sheet = sheet(tag)
        // The sheet holds either a bank list or a wallet list; the nullable lookup lets the wallet
        // list be tried when there is no bank list.
        val rows = sheet.findViewById<ViewGroup?>(R.id.banks_recycler_view) ?: sheet.findViewById(R.id.wallet_recycler_view)
        assertTrue(idleUntil { rows.children.any() })
        // Throws unless a row's bank_name equals choice exactly.
        rows.children.first { it.findViewById<TextView>(R.id.bank_name).text == choice }.performClick()
    }

    /** The gateway's part: its page, once open, sends the user back to the app's return address. */
    private fun LearningActivity.returnFromGateway(): String {
        assertTrue(idleUntil { nav().currentDestination?.id == R.id.payment_web_view })
        // The newest payment record is taken as the one the gateway page belongs to.
        val payment = db.payments.values.last()
        val web = findViewById<WebView>(R.id.payment_web_view)
        // The WebView must have loaded the gateway's page for that payment id.
        assertEquals("https://gateway.example/pay/${payment.payment_id}", shadowOf(web).lastLoadedUrl)
        // Reports a page start at the app's return URL with the PaymentID query, as the gateway's
        // redirect would; the app's WebViewClient handles it.
        shadowOf(web).webViewClient.onPageStarted(web, getString(R.string.payment_return_url) + "?PaymentID=${payment.payment_id}", null)
        // Waits until the app has navigated away from the web view.
        assertTrue(idleUntil { nav().currentDestination?.id != R.id.payment_web_view })
        return payment.payment_id
    }

    @Test
    fun netBankingOpensTheGatewayPageAndAnUnpaidReturnShowsPendingAndKeepsTheCart() {
        val activity = openPayment("133400001")
        activity.choose(R.id.net_banking, "Net Banking", "Bank Dua")
        val id = activity.returnFromGateway()
        val payment = db.payments.getValue(id)
        // The method, bank and gateway the server recorded for net banking through Bank Dua.
        assertEquals(listOf("netbanking", "BANK2", "redirect"), listOf(payment.method, payment.bank, payment.gateway))
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.payment_header_txt)?.text == "Payment pending" })
        assertEquals(R.id.payment_processing_fragment, activity.nav().currentDestination!!.id)
        // The unpaid return keeps the single cart line.
        assertEquals(1, activity.cart().getCartOrders().size)
    }

    @Test
    fun aWalletPaymentTheTestMarkedPaidClearsTheCartAndOpensTheOrdersStatus() {
        val activity = openPayment("133400002")
        activity.choose(R.id.wallets, "Wallet", "Dompet")
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.payment_web_view })
        val payment = db.payments.values.last()
        assertEquals(listOf("ewallet", "WALLET1"), listOf(payment.method, payment.bank))
        // Marked paid on the server before the return, so the app's check after it finds the
        // payment paid.
        payment.state = PaymentState.PAID
        activity.returnFromGateway()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.order_status_fragment })
        assertTrue(activity.cart().getCartOrders().isEmpty())
        // orderId!! fails the test if the payment isn't tied to an order.
        assertEquals("ORDER_PLACED", db.orders.getValue(payment.orderId!!).status)
        // 2% of RM 12.72 at 10 points a ringgit.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.morr_points_msg)?.text == "2.0 MORR POINTS" })
        // Closing the status page leaves the payment flow: home, with nothing of the flow behind it.
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.orderCloseIcon).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment && activity.findViewById<View>(R.id.bottomNavBar).isShown })
        // Home has nothing behind it in the back stack.
        assertEquals(null, activity.nav().previousBackStackEntry)
    }

    @Test
    fun aBankOrWalletSheetOpenWhenThePaymentPageIsRestoredClosesAndOpensAgainFromItsOption() {
        var activity = openPayment("133400004")
        // Runs the same check for the net-banking sheet and then the wallet sheet, each time on
        // the activity left by the previous round.
        for ((option, tag) in listOf(R.id.net_banking to "Net Banking", R.id.wallets to "Wallet")) {
            activity.awaitOptions()
            activity.findViewById<View>(option).performClick()
            activity.sheet(tag)
            // Recreates the activity from saved state, and the new controller replaces the old
            // one.
            activity = controller.restartFromSavedState().also { controller = it }.get()
            assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.paymentFragment && activity.findViewById<TextView>(R.id.total)?.text == "RM 12.72" })
            // The sheet that was open before the restart is not restored.
            assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        }
        // On the restored screen, the wallet option still opens its sheet and leads to a payment.
        activity.choose(R.id.wallets, "Wallet", "Dompet")
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.payment_web_view })
        assertEquals(listOf("ewallet", "WALLET1"), db.payments.values.last().let { listOf(it.method, it.bank) })
    }

    @Test
    fun aCardPaymentRunsUpToStripesSheetWhoseCompletedResultGoesToVerification() {
        val activity = openPayment("133400003")
        activity.awaitOptions()
        // Counted first, so the wait below can tell when the card payment's record has been added.
        val before = db.payments.size
        activity.findViewById<View>(R.id.debit_cards).performClick()
        assertTrue(idleUntil { db.payments.size > before })
        val card = db.payments.values.last()
        assertEquals(listOf("card", "stripe"), listOf(card.method, card.gateway))
        var sheet: Intent? = null
        val sheetClass = PaymentSheetActivity::class.java.name
        // Drains started-for-result intents until one targets Stripe's PaymentSheetActivity;
        // generateSequence stops at the first null, and the wait retries if the sheet hasn't
        // started yet.
        assertTrue(idleUntil { generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == sheetClass }?.also { sheet = it } != null })
        // Stripe's own server can't be had: the test answers for the sheet. The bank refused the card.
        card.state = PaymentState.REJECTED
        // A Completed result is handed back on the sheet's own intent, in the bundle form the
        // contract defines.
        shadowOf(activity).receiveResult(sheet, Activity.RESULT_OK, Intent().putExtras(PaymentSheetContract.Result(PaymentSheetResult.Completed).toBundle()))
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.payment_header_txt)?.text == "Payment rejected" })
        // The option to choose a payment method is shown again.
        assertTrue(activity.findViewById<View>(R.id.choose_payment_method_txt).isShown)
        // The server's order is marked PAYMENT_FAILED.
        assertEquals("PAYMENT_FAILED", db.orders.getValue(card.orderId!!).status)
    }
}
