/*
 * Tests paying a checked-out order by card through Stripe's widget and in cash, starting from the
 * pending orders list. openPayment checks out an order and opens its payment options. payByCard
 * fills the card form and catches Stripe's relay screen among the activities started for a result.
 * It then sets the stored payment's state and hands the relay's result back, and that state
 * decides between the success and failure screens.
 */
package io.oblavo.deals.view.ui.storePayments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.stripe.android.view.CardInputWidget
import io.oblavo.deals.R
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
import org.robolectric.shadows.ShadowActivity
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class CardAndCashPaymentTest {
    @Before
    fun host() = hostStart()

    /**
     * A getter, so the server's db is read at each use and is never captured before hostStart
     * runs.
     */
    private val db get() = TestBackend.server.db

    /** Checks out two chicken rice for +60 [mobile] and opens the order's payment options from the pending orders. */
    private fun openPayment(mobile: String): Pair<String, OrdersPayment> {
        val orderId = checkoutChickenRice(logInAsLauncher(mobile))
        // Built with no intent. The user has just one order, so the first row is that order.
        val pending = Robolectric.buildActivity(PendingOrders::class.java).setup().get().findViewById<ListView>(R.id.po_list)
        assertTrue(idleUntil { pending.adapter != null })
        pending.performItemClick(null, 0, 0)
        return orderId to openedNext(OrdersPayment::class.java)
    }

    /** Pays the order by card; the test answers for Stripe and sets the payment's [state] at the gateway. */
    private fun payByCard(mobile: String, state: PaymentState): Activity {
        val (orderId, payment) = openPayment(mobile)
        val cards = payment.findViewById<GridView>(R.id.grid_card)
        // One saved card is expected; the card layout is opened before it is picked.
        assertTrue(idleUntil { cards.adapter?.count == 1 })
        payment.findViewById<View>(R.id.payment_card_layout).performClick()
        cards.performItemClick(null, 0, 0)
        val widget = payment.findViewById<CardInputWidget>(R.id.cardInputWidget)
        widget.setCardNumber("4242424242424242")
        widget.setExpiryDate(12, 2040)
        widget.setCvcCode("123")
        payment.findViewById<View>(R.id.payStripeButton).performClick()

        // Stripe's own server can't be had (the test JVM's https goes to a closed port): its confirmation ends in its relay screen, whose result the test hands back.
        var relay: ShadowActivity.IntentForResult? = null
        val relayClass = "com.stripe.android.view.PaymentRelayActivity"
        // Pulls activities started for a result until the relay appears; anything started before
        // it is consumed and dropped.
        assertTrue(idleUntil { generateSequence { shadowOf(payment).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == relayClass }?.also { relay = it } != null })
        // The app's prepare call must have stored exactly one payment for this order, by card
        // through stripe.
        val p = db.payments.values.single { it.orderId == orderId }
        assertEquals(listOf("card", "stripe"), listOf(p.method, p.gateway))
        // The state is set before the relay's result returns, so the app's status check reads it.
        p.state = state
        shadowOf(payment).receiveResult(relay!!.intent, Activity.RESULT_OK, Intent().putExtras(relay!!.intent))
        // Only PAID leads to StripeSuccess; every other state is expected to end on
        // PayCashFailure.
        return openedNext(if (state == PaymentState.PAID) StripeSuccess::class.java else PayCashFailure::class.java)
    }

    @Test
    fun aCardPaymentTheTestMarkedPaidShowsStripesSuccessWithThePointsEarned() {
        val result = payByCard("122002131", PaymentState.PAID)
        assertEquals("Payment successful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // 2 x 12.00 + 6% tax at 2% bronze cashback.
        assertEquals("5 Points earned", result.findViewById<TextView>(R.id.earned_points).text.toString())
    }

    @Test
    fun aDeclinedCardShowsTheFailureScreenAndTheOrderCanBePaidAgain() {
        val result = payByCard("122002132", PaymentState.REJECTED)
        assertEquals("Payment unsuccessful", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        // The order is found by its owner's mobile, because this test does not keep the order id.
        assertEquals("PAYMENT_FAILED", db.orders.values.single { db.users[it.userId]?.mobile == "122002132" }.status)
    }

    @Test
    fun payingInCashLeavesTheOrderWaitingForPaymentAtTheCounter() {
        val (orderId, payment) = openPayment("122002133")
        // Cash opens the same result screen as a failed card, with a header of its own.
        payment.findViewById<View>(R.id.pay_cash).performClick()
        val result = openedNext(PayCashFailure::class.java)
        assertEquals("Pay in cash at the counter", result.findViewById<TextView>(R.id.payment_status_hdr).text.toString())
        assertEquals("PAYMENT_PENDING", db.orders.getValue(orderId).status)
        // No payment record is created for cash.
        assertTrue(db.payments.values.none { it.orderId == orderId })
    }
}
