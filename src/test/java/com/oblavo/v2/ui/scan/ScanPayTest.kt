/*
 * Drives the newer app's scan-and-pay flow under Robolectric against the stub server held by
 * TestBackend. Each test logs a user in on the server and hands the tokens over as the launcher
 * does, optionally with a pay link. It then starts LearningActivity from the intent that hand-over
 * produced. The helpers run in a fixed order: start, then enter on the amount page, then
 * payByCard, which waits for the server to record a payment and for the Stripe sheet to be
 * requested. Tests read and change the server's db directly, so they check what the app sent as
 * well as what it shows.
 */
package com.oblavo.v2.ui.scan

import com.oblavo.v2.serverLogIn
import com.oblavo.v2.launcherHandOver
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.payment.PaymentFragment
import com.oblavo.v2.ui.temp.LearningActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContract
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.PaymentState
import stubserver.PointEntry

@RunWith(RobolectricTestRunner::class)
class ScanPayTest {
    @Before
    fun host() = hostStart()

    /**
     * A getter, not a stored value, so each use reads the db TestBackend.server holds at that
     * moment.
     */
    private val db get() = TestBackend.server.db

    /** Logs +60 [mobile] in (giving them [points] at Warung Pak Ali) and starts from the launcher with the dynamic link [link]. */
    private fun start(mobile: String, link: String? = null, points: Int = 0): LearningActivity {
        // The returned JSON object carries both tokens; they are read by key below.
        val tokens = serverLogIn(mobile)
        // single fails the test unless exactly one user has this number, so each test uses its own
        // mobile. With the default 0 points nothing is credited; otherwise one cashback entry for
        // m-nasi is added.
        if (points > 0) db.points += PointEntry(db.users.values.single { it.mobile == mobile }.id, "m-nasi", points, null, "cashback")
        // With link null the app starts normally. A path such as
        // /tabs/payments/pay?merchantId=m-nasi makes it open on the pay page, as the later tests
        // show.
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString, link)
        // The hand-over must have started an activity; the !! fails the test if it did not.
        val activity = startLearning(nextStartedIntent()!!).get()
        // The result is not asserted; this only waits until the nav graph has a destination before
        // callers read it.
        idleUntil { activity.nav().currentDestination != null }
        return activity
    }

    /**
     * Null instead of an exception when the view is absent, so idleUntil conditions can poll while
     * pages change.
     */
    private fun LearningActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** Enters [amount] on the amount page once the merchant [name] shows. */
    private fun LearningActivity.enter(name: String, amount: String) {
        // Fails the test if the label never shows the merchant's name while idleUntil waits.
        assertTrue(idleUntil { text(R.id.label) == name })
        // A bare number such as "25"; the payment page later shows it as "RM 25.00".
        findViewById<EditText>(R.id.amount_input).setText(amount)
    }

    /** Pays by card from the payment page: the server prepares it and Stripe's sheet opens. */
    private fun LearningActivity.payByCard(total: String): Intent {
        findViewById<View>(R.id.pay).performClick()
        // Waiting for the total, written as "RM " plus two decimals, confirms the payment page
        // opened with the right amount.
        assertTrue(idleUntil { text(R.id.total) == "RM $total" })
        val payment = supportFragmentManager.findFragmentById(R.id.navController)!!.childFragmentManager.primaryNavigationFragment as PaymentFragment
        // The private userProfile field is read by reflection. The card button is tapped only once
        // it is non-null.
        val profile = PaymentFragment::class.java.getDeclaredField("userProfile").apply { isAccessible = true }
        assertTrue(idleUntil { profile.get(payment) != null })
        // The count is taken before the tap, so growth in db.payments shows this tap created a
        // payment.
        val before = db.payments.size
        findViewById<View>(R.id.debit_cards).performClick()
        assertTrue(idleUntil { db.payments.size > before })
        var sheet: Intent? = null
        // Each poll takes the next intent started for result and keeps it only if it targets
        // PaymentSheetActivity. Other intents are discarded along the way.
        assertTrue(idleUntil { shadowOf(this).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PaymentSheetActivity::class.java.name }?.also { sheet = it } != null })
        return sheet!!
    }

    @Test
    fun scanningAMerchantsCodeFromTheBottomBarOpensTheAmountPageForThatMerchant() {
        val activity = start("133700001")
        // The first tap asks for the camera; with it granted, the scan page opens.
        activity.findViewById<View>(R.id.scanFragment).performClick()
        // The first tap requests exactly one permission, the camera, and leaves the user on home.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
        // Granted on the application, so the second tap passes the permission check and navigates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<View>(R.id.scanFragment).performClick()
        assertEquals(R.id.scanFragment, activity.nav().currentDestination!!.id)

        assertTrue(idleUntil { activity.findViewById<CodeScannerView>(R.id.cam_scanner) != null })
        // The test calls the scanner's decode callback itself with a hand-built zxing Result, so
        // no camera frames are involved.
        val scanner = activity.findViewById<CodeScannerView>(R.id.cam_scanner).scanner!!
        // A code that names no merchant (a Wi-Fi code, not a link) can't be paid.
        scanner.decodeCallback!!.onDecoded(Result("WIFI:S:cafe;T:WPA;P:1234;;", null, null, BarcodeFormat.QR_CODE))
        assertTrue(idleUntil { activity.text(R.id.label) == "This code is not a merchant's" })
        // Besides the refusal text, pay stays disabled, so nothing can be paid for that code.
        assertFalse(activity.findViewById<View>(R.id.pay).isEnabled)
        activity.nav().popBackStack()
        assertTrue(idleUntil { activity.findViewById<CodeScannerView>(R.id.cam_scanner) != null })
        // A link whose merchantId query names m-kopi; the app resolves it and shows that
        // merchant's name.
        scanner.decodeCallback!!.onDecoded(Result("https://oblavo.example/tabs/payments/pay?merchantId=m-kopi", null, null, BarcodeFormat.QR_CODE))
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.scanPaymentFragment })
        assertTrue(idleUntil { activity.text(R.id.label) == "Kopi Kita" })
    }

    @Test
    fun payingAnAmountTheTestMarksPaidEndsOnTheReceiptWithThatAmount() {
        // The pay link makes the scan payment page the first destination, checked on the next
        // line.
        val activity = start("133700002", "/tabs/payments/pay?merchantId=m-nasi")
        assertEquals(R.id.scanPaymentFragment, activity.nav().currentDestination!!.id)
        activity.enter("Warung Pak Ali", "25")
        val sheet = activity.payByCard("25.00")
        val payment = db.payments.values.last()
        // A scan payment records the merchant and the entered amount (25 becomes 25.0) with a null
        // orderId.
        assertEquals(listOf("m-nasi", null, 25.0), listOf(payment.merchant.merchant_id, payment.orderId, payment.amount))
        // Stripe's own server can't be had: the test answers for the sheet once it marked the payment paid.
        payment.state = PaymentState.PAID
        // Delivers RESULT_OK with PaymentSheetResult.Completed bundled through
        // PaymentSheetContract.Result, which is how the app learns the sheet's outcome.
        shadowOf(activity).receiveResult(sheet, Activity.RESULT_OK, Intent().putExtras(PaymentSheetContract.Result(PaymentSheetResult.Completed).toBundle()))
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.successScanPaymentFragment })
        assertTrue(idleUntil { activity.text(R.id.orderDetailText) == "RM 25.00 paid" })
        // The receipt shows the id the server gave this payment.
        assertEquals("Payment ID: ${payment.payment_id}", activity.text(R.id.order_id_txt))
        // The receipt's close icon shows and, tapped, leaves for home.
        val close = activity.findViewById<View>(R.id.orderCloseIcon)
        // Idling 100 ms lets layout finish before the check; isShown alone would also pass for a
        // view of zero height.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(close.isShown && close.height > 0)
        close.performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun backFromTheAccountOpenedOverThePayPageReturnsToThatPage() {
        // Home isn't on the stack when the app opens on a pay link.
        val activity = start("133700004", "/tabs/payments/pay?merchantId=m-nasi")
        // The account tab is tapped straight from the pay page.
        activity.findViewById<View>(R.id.accountFragment).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.accountFragment })
        activity.onBackPressed()
        // Checked at once, without idling, after the back press.
        assertEquals(R.id.scanPaymentFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun applyingPointsLowersTheAmountByTheServersRuleAndPaysWithThem() {
        // Seeds 50 cashback points for this user before the app starts.
        val activity = start("133700003", "/tabs/payments/pay?merchantId=m-nasi", points = 50)
        activity.enter("Warung Pak Ali", "20")
        // All 50 seeded points are offered for this amount.
        assertTrue(idleUntil { activity.text(R.id.applicable_rewards) == "Applicable rewards: 50 points" })
        activity.findViewById<View>(R.id.save_using_points).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Worked example: RM 20.00 with 50 points becomes RM 15.00, so here 50 points take RM 5.00
        // off.
        assertEquals("Pay RM 15.00 using 50 points?", dialog.findViewById<TextView>(R.id.info).text.toString())
        dialog.findViewById<View>(R.id.yes).performClick()
        // The page shows the lowered amount right after confirming, before any payment is made.
        assertEquals("RM 15.00", activity.text(R.id.amount_text))
        activity.payByCard("15.00")
        val payment = db.payments.values.last()
        // The server's payment carries the lowered amount 15.0 and the 50 points spent.
        assertEquals(listOf(15.0, 50), listOf(payment.amount, payment.points))
    }
}
