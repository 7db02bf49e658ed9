/*
 * Robolectric tests for the rewards wallet, its history and home's list of orders waiting for
 * payment. Each test calls hostStart first and logs in with a different mobile number. It creates
 * orders and payments through serverCall and sets payment states directly in
 * TestBackend.server.db, with no gateway involved. It then starts home as the launcher hands over,
 * follows each click with opened, and reads list rows with texts.
 */
package io.oblavo.deals.view.ui

import com.oblavo.v2.launcherHandOver
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    @Before
    fun host() = hostStart()

    /** Logs +60 [mobile] in through the server's routes; returns the access token. */
    private fun logIn(mobile: String): String = serverLogIn(mobile)["access_token"].asString

    /** A pick-up order of two [productId] at [storeId], not paid yet; returns its id. */
    private fun checkout(token: String, storeId: String, productId: String): String = serverCall("POST", "api/v2/order/checkout",
        """{"store_id":"$storeId","order_type":2,"products":[{"product_id":"$productId","number_of_unit":2}]}""", token)
        .getAsJsonObject("checkout_details")["morr_order_id"].asString

    /** Starts paying [orderId] by card; the payment stays pending unless the test marks it paid. */
    private fun pay(token: String, orderId: String, paid: Boolean) {
        // The merchant comes from the stub server's stored order rather than from the app, so a
        // caller only needs the order id.
        val merchantId = TestBackend.server.db.orders.getValue(orderId).merchant.merchant_id
        val payment = serverCall("POST", "api/v1/payments/prepare", """{"order":{"order_id":"$orderId","merchant_id":"$merchantId"},
            "payment_data":{"PymtMethod":"card","PaymentGateway":"stripe"}}""", token)
        // Marking the stored record PAID skips the gateway entirely. With paid false the record
        // keeps whatever state prepare gave it, which the history test expects to read as Pending.
        if (paid) TestBackend.server.db.payments.getValue(payment["payment_id"].asString).state = PaymentState.PAID
    }

    /** The home page of a logged-in user, started as the launcher hands over. */
    private fun home(token: String): LearningActivity {
        // The hand-over leaves an intent in the started queue, and the next line takes it; the !!
        // fails the test if nothing was started.
        launcherHandOver(token, "refresh")
        val activity = startLearning(nextStartedIntent()!!).get()
        // Waits until navigation has a first destination, so home's views exist before the test
        // clicks them.
        idleUntil { activity.nav().currentDestination != null }
        return activity
    }

    /** Starts the screen the app asked for last, checking it is [screen]. */
    private fun <T : Activity> opened(screen: Class<T>): T {
        // Consumes one started intent and does not wait; if the app started nothing, the !! fails
        // at once.
        val intent = nextStartedIntent()!!
        assertEquals(screen.name, intent.component!!.className)
        // setup runs the activity through create, start and resume, so the screen begins loading
        // before the test polls with idleUntil.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Reads one TextView per child of [list], in child order, covering only the rows currently
     * attached to the ViewGroup; a row without [text] throws.
     */
    private fun Activity.texts(list: Int, text: Int) =
        findViewById<ViewGroup>(list).children.map { it.findViewById<TextView>(text).text.toString() }.toList()

    @Test
    fun theRewardsItemOpensTheWalletWhoseMerchantOpensInTheMainPart() {
        val token = logIn("122001801")
        // Two paid orders at two different merchants give the wallet two rows.
        pay(token, checkout(token, "s-nasi", "p-ayam"), paid = true)
        pay(token, checkout(token, "s-kopi", "p-latte"), paid = true)
        home(token).findViewById<View>(R.id.rewardsFragment).performClick()
        val wallet = opened(RewardPoints::class.java)
        // Both rows are awaited before reading, because the list fills only after the wallet's
        // server call returns.
        assertTrue(idleUntil { wallet.texts(R.id.rp_merchants, R.id.rp_merchantName).size == 2 })

        // 2 x 12.00 + 6% tax at 2% bronze cashback: 5 points; 2 x 9.00 + 8% tax at 3%: 5 points.
        assertEquals(listOf("Warung Pak Ali", "Kopi Kita"), wallet.texts(R.id.rp_merchants, R.id.rp_merchantName))
        // Worked: 2 × 12.00 = 24.00, plus 6% tax = 25.44, and 2% of that is 0.51 RM. 2 × 9.00 =
        // 18.00, plus 8% tax = 19.44, and 3% of that is 0.58 RM. Both come to 5 points, so the
        // rows differ only in each merchant's silver threshold: 5 + 95 = 100 and 5 + 45 = 50.
        assertEquals(listOf("Earn 95 more points to reach silver", "Earn 45 more points to reach silver"),
            wallet.texts(R.id.rp_merchants, R.id.rp_rewardText))
        assertEquals(20, wallet.findViewById<ViewGroup>(R.id.rp_merchants).getChildAt(0).findViewById<ProgressBar>(R.id.rp_progressBar).progress)

        // The second row is Kopi Kita's, as the name assertion above fixed the row order.
        wallet.findViewById<ViewGroup>(R.id.rp_merchants).getChildAt(1).performClick()
        // opened builds the LearningActivity only to check it and take its intent; startLearning
        // then starts that intent the same way home is started.
        val merchant = startLearning(opened(LearningActivity::class.java).intent).get()
        assertTrue(idleUntil { merchant.nav().currentDestination?.id == R.id.merchantFragment })
        // The merchant id travels as the navigation argument id, so the fragment shown is
        // m-kopi's, not the store s-kopi's.
        assertEquals("m-kopi", merchant.nav().currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun aWalletWithoutPointsOrWhoseCallFailsShowsNoRows() {
        // This user has no orders, so the wallet's answer lists no merchants.
        home(logIn("122001804")).findViewById<View>(R.id.rewardsFragment).performClick()
        var wallet = opened(RewardPoints::class.java)
        // The shimmer going away marks that loading ended; the row count means something only
        // after that.
        assertTrue(idleUntil { wallet.findViewById<View>(R.id.shimmer_rewards).visibility == View.GONE })
        assertEquals(0, wallet.findViewById<ViewGroup>(R.id.rp_merchants).childCount)
        // A token the server no longer knows: the call fails with 401.
        Preferences.setAccessToken(wallet, "expired")
        // Rebuilt with no intent after the stored token was changed, so this second wallet is the
        // one whose call fails, and it must still end with no rows.
        wallet = Robolectric.buildActivity(RewardPoints::class.java).setup().get()
        assertTrue(idleUntil { wallet.findViewById<View>(R.id.shimmer_rewards).visibility == View.GONE })
        assertEquals(0, wallet.findViewById<ViewGroup>(R.id.rp_merchants).childCount)
    }

    @Test
    fun theHistoryListsTheUsersTransactions() {
        val token = logIn("122001802")
        // One paid order and one left pending, so the history shows both statuses.
        pay(token, checkout(token, "s-nasi", "p-ayam"), paid = true)
        pay(token, checkout(token, "s-kopi", "p-latte"), paid = false)
        // Scan and pay: RM 40 straight to Warung Pak Ali, with no order.
        val scan = serverCall("POST", "api/v1/payments/prepare", """{"order":{"merchant_id":"m-nasi"},"payment_data":{"PymtMethod":"card","PaymentGateway":"stripe","Amount":"40"}}""", token)
        // The scan payment is marked paid directly, the same way as the orders' payments.
        TestBackend.server.db.payments.getValue(scan["payment_id"].asString).state = PaymentState.PAID
        home(token).findViewById<View>(R.id.rewardsFragment).performClick()
        val wallet = opened(RewardPoints::class.java)
        wallet.findViewById<View>(R.id.txt_history).performClick()
        val history = opened(RewardHistory::class.java)
        // Three rows are expected: two orders plus the payment that has no order.
        assertTrue(idleUntil { history.texts(R.id.rh_list, R.id.thi_merchantName).size == 3 })

        // Rows run newest first: the scan payment, made last, heads the list, and the first paid
        // order ends it.
        assertEquals(listOf("Warung Pak Ali", "Kopi Kita", "Warung Pak Ali"), history.texts(R.id.rh_list, R.id.thi_merchantName))
        assertEquals(listOf("Trx Status: Success", "Trx Status: Pending", "Trx Status: Success"), history.texts(R.id.rh_list, R.id.thi_txn_success))
        // The payment without an order reports its points as the order's does (RM 40 at 2%: 8 points).
        assertEquals(listOf("8 Points Earned", "0 Points Earned", "5 Points Earned"), history.texts(R.id.rh_list, R.id.thi_earned))
        // Worked: 40.00 from the scan, then 2 × 9.00 + 8% = 19.44, then 2 × 12.00 + 6% = 25.44,
        // each shown with two decimals.
        assertEquals(listOf("40.00RM Debited", "19.44RM Debited", "25.44RM Debited"), history.texts(R.id.rh_list, R.id.thi_debited))
        // Only a successful payment shows its amount and points.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), history.findViewById<ViewGroup>(R.id.rh_list).children.map { it.findViewById<View>(R.id.thi_earned).visibility }.toList())
    }

    @Test
    fun homesBellOpensTheOrdersWaitingForPayment() {
        val token = logIn("122001803")
        // This order is checked out with no payment prepared at all.
        checkout(token, "s-kopi", "p-latte")
        pay(token, checkout(token, "s-mart", "p-banana"), paid = false)
        pay(token, checkout(token, "s-nasi", "p-ayam"), paid = true)
        val home = home(token)
        // The result of the wait is not asserted, so a bell that never appears fails at the click
        // with a null view.
        idleUntil { home.findViewById<View>(R.id.bell) != null }
        home.findViewById<View>(R.id.bell).performClick()
        val pending = opened(PendingOrders::class.java)
        // Two rows are expected: the order with no payment and the one whose payment is pending.
        // The paid order is left out.
        assertTrue(idleUntil { pending.texts(R.id.po_list, R.id.pndg_title).size == 2 })

        // Rows follow checkout order, oldest first.
        assertEquals(listOf("Kopi Kita", "Segar Mart"), pending.texts(R.id.po_list, R.id.pndg_title))
        // Kopi Kita's total is 2 × 9.00 + 8% tax = 19.44. The text has no space after the colon.
        assertEquals(listOf("Total Amount :19.44", "Total Amount :10.39"), pending.texts(R.id.po_list, R.id.pndg_total))
    }
}
