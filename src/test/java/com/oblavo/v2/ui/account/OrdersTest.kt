/*
 * Tests the order pages of LearningActivity against the stub backend. Orders come about in two
 * ways: through the server's routes as the cart and payment pages call them (placeOrder), or
 * through the app's own merchant, cart and checkout screens (orderThroughTheApp). The test stands
 * in for billing by setting a payment's state in the server's records, and for the merchant's app
 * by moving the order through its tracking states (merchantMoves). The tests then check the status
 * page and its polling, the orders list and its search, reorder into the cart, and the
 * transactions list. Each test logs in its own mobile number, so its orders and payments are its
 * own.
 */
package com.oblavo.v2.ui.account

import com.oblavo.v2.launcherHandOver
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.PaymentState
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Runs before every test: it resets Segment's client, grants permissions, paces frames, sets
     * up providers and starts the shared backend on first use.
     */
    @Before
    fun host() = hostStart()

    /**
     * Checks out a Large Latte with oat milk and two Butter Croissants for pick-up at Kopi Kita and
     * starts paying by card, as the cart and payment pages call the server; the billing stand-in is set to paid here unless [paid] is false. Returns the order's id.
     */
    private fun placeOrder(tokens: JsonObject, paid: Boolean = true): String {
        // Every server call below acts as this logged-in customer.
        val token = tokens["access_token"].asString
        // order_type 2 is the pick-up order named above; the order's id is read from
        // checkout_details.morr_order_id.
        val orderId = serverCall("POST", "api/v2/order/checkout",
            """{"store_id":"s-kopi","order_type":2,"products":[{"product_id":"p-latte","variation_id":"v-latte-l","addons":["a-oat"],"number_of_unit":1},
            {"product_id":"p-croissant","variation_id":"v-croissant","number_of_unit":2}]}""", token)
            .getAsJsonObject("checkout_details")["morr_order_id"].asString
        // Prepares a card payment through Stripe for that order; the answer's payment_id keys the
        // payment in the server's records.
        val payment = serverCall("POST", "api/v1/payments/prepare", """{"order":{"order_id":"$orderId","merchant_id":"m-kopi"},
            "payment_data":{"PymtMethod":"card","PaymentGateway":"stripe"}}""", token)
        // getValue throws if the server kept no payment under that id; an unpaid order keeps the
        // state the prepare call left it in.
        if (paid) TestBackend.server.db.payments.getValue(payment["payment_id"].asString).state = PaymentState.PAID
        return orderId
    }

    /** Kopi Kita's staff moves the order along its tracking states, as the merchant's app does. */
    private fun merchantMoves(orderId: String, vararg states: String) {
        // Logs the staff number in anew for each call, and uses its token for the status changes.
        val staff = serverLogIn("111000002")["access_token"].asString
        for (next in states) {
            // The current status is read again before each step, because the previous PUT changed
            // it; the states must come in an order the server accepts.
            val current = TestBackend.server.db.orders.getValue(orderId).status
            serverCall("PUT", "api/v1/order/$orderId/update/track/status?current_status=$current&next_status=$next", null, staff)
        }
    }

    /** A logged-in start: the tokens stored as the login screen stores them, then the launcher's hand-over to home. */
    private fun start(tokens: JsonObject, merchantId: String? = null): LearningActivity {
        // The launcher's hand-over intent is taken here, and extras can be added to it before the
        // activity starts.
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        val intent = nextStartedIntent()!!
        // With a merchant id, the intent carries the extras of the older merchant search, so
        // LearningActivity opens on that merchant's page.
        merchantId?.let { intent.putExtra("isFromMerchantSearch", true).putExtra("searchMerchantId", it) }
        val activity = startLearning(intent).get()
        idleUntil { activity.nav().currentDestination != null }
        // Empties the other started intents, so later reads see only what the test's clicks start.
        while (nextStartedIntent() != null) { }
        return activity
    }

    /**
     * Orders a Butter Croissant and a Latte for pick-up through the app: Kopi Kita's page, its cart and the
     * cart's checkout, which opens payment. Returns payment's arguments.
     */
    private fun LearningActivity.orderThroughTheApp(): android.os.Bundle {
        // Looks the sheet up afresh on each call, since it does not exist until the merchant page
        // shows it.
        val sheet = { (supportFragmentManager.findFragmentByTag("Delivery Options") as DialogFragment?)?.view }
        assertTrue(idleUntil { sheet()?.isAttachedToWindow == true })
        // Pick-up is chosen in the delivery options sheet before any item is added.
        sheet()!!.findViewById<View>(R.id.pick_up).performClick()
        // Rows are matched by their heading text and looked up on each poll, because the list
        // fills only once the menu loads.
        val rows = { findViewById<ViewGroup>(R.id.recyclerview).children.filter { it.findViewById<TextView>(R.id.heading).text == "Butter Croissant" } }
        assertTrue(idleUntil { rows().any() })
        rows().first().findViewById<View>(R.id.add_button).performClick()
        // The card_view_outer view shows after the first item is added, and the test waits for it
        // before adding the next one.
        assertTrue(idleUntil { findViewById<View>(R.id.card_view_outer)?.isShown == true })
        findViewById<ViewGroup>(R.id.recyclerview).children.first { it.findViewById<TextView>(R.id.heading).text == "Latte" }
            .findViewById<View>(R.id.add_button).performClick()
        // Adding the Latte opens the add-ons sheet; its button confirms the choice as shown.
        val addOns = { (supportFragmentManager.findFragmentByTag("ADDONS") as DialogFragment?)?.view }
        assertTrue(idleUntil { addOns()?.isAttachedToWindow == true })
        addOns()!!.findViewById<View>(R.id.addOnButton).performClick()
        // The same view is clicked twice: first it shows the order summary, then it checks out and
        // moves to payment.
        findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { nav().currentDestination?.id == R.id.paymentFragment })
        // The payment destination's arguments carry the server's order id ("morrOrderID") and the
        // store's ("orderID").
        return nav().currentBackStackEntry!!.arguments!!
    }

    /** The bottom bar's account page and its "your orders". */
    private fun openOrders(tokens: JsonObject): LearningActivity {
        val activity = start(tokens)
        activity.findViewById<View>(R.id.accountFragment).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.profYourOrderLayout) != null })
        activity.findViewById<View>(R.id.profYourOrderLayout).performClick()
        // Waits for both the destination and its search view, since the fragment's view appears
        // after navigation.
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.orderFragment && activity.findViewById<View>(R.id.ordersSearchViewText) != null })
        return activity
    }

    /** The text of the view [textId] in each item the list [id] shows. */
    private fun LearningActivity.rows(id: Int, textId: Int) =
        findViewById<ViewGroup?>(id)?.children.orEmpty().map { it.findViewById<TextView>(textId).text.toString() }.toList()
    private fun LearningActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Checks the view's own visibility flag only, unlike isShown, which also needs every ancestor
     * to be visible.
     */
    private fun LearningActivity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun anOrderPlacedInTheAppShowsItsStatusWhichFollowsTheMerchantAtEachPollUntilResolvedAndMessagesUsOnWhatsApp() {
        val tokens = serverLogIn("155000001")
        val activity = start(tokens, merchantId = "m-kopi")
        val payment = activity.orderThroughTheApp()
        // This id keys the order in the server's records and in the payment and tracking calls.
        val orderId = payment.getString("morrOrderID")!!
        // This id is the one the status page shows after "#" and that the WhatsApp message names.
        val storeOrderId = payment.getString("orderID")!!
        // Paid as the payment page asks the server (the billing stand-in set to paid here); processing
        // verifies it and hands the order on to its status page.
        val paymentId = serverCall("POST", "api/v1/payments/prepare", """{"order":{"order_id":"$orderId","merchant_id":"m-kopi"},
            "payment_data":{"PymtMethod":"card","PaymentGateway":"stripe"}}""", tokens["access_token"].asString)["payment_id"].asString
        TestBackend.server.db.payments.getValue(paymentId).state = PaymentState.PAID
        // Goes straight to processing with the payment and store order ids; processing verifies
        // the payment and opens the status page.
        activity.nav().navigate(R.id.payment_processing_fragment, bundleOf("transactionID" to paymentId, "orderID" to storeOrderId))
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.orderCurrentStatusText)?.text.toString() == "ORDER PLACED" })
        assertEquals("#$storeOrderId", activity.text(R.id.order_id_txt))
        // Each line of the order has its row drawn.
        assertTrue(idleUntil { activity.rows(R.id.order_summary_item_recycler_view, R.id.item_name_with_count) == listOf("Butter Croissant x1", "Latte x1") })
        // An order still being handled offers no reorder.
        assertFalse(activity.findViewById<View>(R.id.orderReorderButton).isShown)

        // The merchant's moves show at the next poll, 5 s on.
        for ((state, shown) in listOf("IN_PROGRESS" to "IN PROGRESS", "READY" to "READY", "MERCHANT_RESOLVED" to "MERCHANT RESOLVED")) {
            merchantMoves(orderId, state)
            // Moves the main looper's clock on 5 s so the status page's next poll runs and picks
            // up the merchant's move.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            assertTrue(idleUntil { activity.text(R.id.orderCurrentStatusText) == shown })
        }

        // A package named com.whatsapp is made installed, so the button's link opens instead of
        // the app finding no WhatsApp.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        activity.findViewById<View>(R.id.message_us_btn).performClick()
        // The message text is URL-encoded: %20 is a space, %0A a newline and %2C a comma; it names
        // the server's user id and the store order id.
        val userId = TestBackend.server.db.orders.getValue(orderId).userId
        assertEquals("https://api.whatsapp.com/send?phone=+60100000000&text=Message%20from%20$userId%0AHi%20Morr%2C%0AI%20have%20a%20question%20regarding%20my%20order%20$storeOrderId%0A",
            nextStartedIntent()!!.dataString)
        // Started on the merchant's page (the older merchant search's hand-off), closing the status
        // page lands back on it, with nothing of the payment flow behind it.
        activity.findViewById<View>(R.id.orderCloseIcon).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.merchantFragment })
        // No back stack entry is left before the merchant page, so the cart and payment steps are
        // gone.
        assertEquals(null, activity.nav().previousBackStackEntry)
    }

    @Test
    fun aResolvedOrderListsUnderPastOrdersIsFoundByItsMerchantAndReordersIntoTheCart() {
        val tokens = serverLogIn("155000002")
        // The order is placed, paid and resolved on the server before the app starts, so the list
        // shows it on its first load.
        val orderId = placeOrder(tokens)
        merchantMoves(orderId, "IN_PROGRESS", "READY", "MERCHANT_RESOLVED")
        val activity = openOrders(tokens)
        // A past order's row is titled with the merchant's name.
        assertTrue(idleUntil { activity.rows(R.id.ordersPastOrderRecyView, R.id.ordersTitleTextItem) == listOf("Kopi Kita") })
        assertTrue(activity.shows(R.id.ordersPastOrdersLayout))
        // With no current orders, the current orders section is hidden.
        assertFalse(activity.shows(R.id.ordersCurrentOrdersLayout))

        activity.findViewById<View>(R.id.ordersSearchViewText).performClick()
        // Opening search hides the past orders list in favour of the search results.
        assertFalse(activity.findViewById<View>(R.id.ordersPastOrderRecyView).isShown)
        activity.findViewById<EditText>(R.id.ordersSearchView).setText("laksa")
        // A term that matches no order shows the not-found text.
        assertTrue(idleUntil { activity.shows(R.id.ordersNotFountText) })
        activity.findViewById<EditText>(R.id.ordersSearchView).setText("kopi")
        // The lower-case term finds the order by its merchant's name.
        assertTrue(idleUntil { activity.rows(R.id.ordersSearchRecyView, R.id.ordersTitleTextItem) == listOf("Kopi Kita") })
        assertFalse(activity.shows(R.id.ordersNotFountText))

        // A past order opens with its reorder button, which fills the empty cart with the order's
        // lines, their choices and prices.
        activity.findViewById<ViewGroup>(R.id.ordersSearchRecyView).getChildAt(0).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.orderReorderButton) != null })
        assertTrue(activity.findViewById<View>(R.id.orderReorderButton).isShown)
        // A past order shows no current status, only the reorder button.
        assertFalse(activity.findViewById<View>(R.id.orderCurrentStatusText).isShown)
        assertTrue(idleUntil { activity.text(R.id.order_id_txt) == "#$orderId" })
        activity.findViewById<View>(R.id.orderReorderButton).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.cartFragment })
        val args = activity.nav().currentBackStackEntry!!.arguments!!
        // The cart is opened for the order's merchant and store, with pick-up as the delivery
        // option.
        assertEquals(listOf("m-kopi", "s-kopi", "pickup"), listOf("merchantID", "storeID", "deliveryOption").map { args.getString(it) })
        // The cart's lines are read from the activity-scoped CartViewModel the reorder filled.
        val lines = ViewModelProvider(activity)[CartViewModel::class.java].getCartOrders()
        // The lines keep the order placeOrder sent them in, with their unit counts.
        assertEquals(listOf("Latte" to 1, "Butter Croissant" to 2), lines.map { it.productName to it.count })
        // The server's bill for those lines: (13.50 + 2 x 6.50) with 8% tax, the order's own total.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.grand_total_value)?.text.toString() == "RM 28.62" })
        // Unit prices show without a trailing zero, while the grand total shows two decimals.
        assertEquals(listOf("RM 13.5", "RM 6.5"), activity.rows(R.id.cart_product_recycler_view, R.id.title3))
    }

    @Test
    fun ordersListAsCurrentOrPastAndTransactionsListThePaymentsNewestFirst() {
        val tokens = serverLogIn("155000003")
        // A paid order and an unpaid one for the same customer; the second one's payment stays as
        // prepared.
        placeOrder(tokens)
        placeOrder(tokens, paid = false)
        val activity = openOrders(tokens)
        // The paid order is current; the unpaid one is past, with its payment issue.
        assertTrue(idleUntil { activity.rows(R.id.ordersPastOrderRecyView, R.id.ordersStatusTextItem) == listOf(activity.getString(R.string.payment_issue)) })
        assertTrue(idleUntil { activity.rows(R.id.ordersCurrentOrderRecView, R.id.ordersTitleTextItem) == listOf("Kopi Kita") })
        assertEquals(listOf(activity.getString(R.string.orders_placed)), activity.rows(R.id.ordersCurrentOrderRecView, R.id.ordersStatusTextItem))
        // Opens the current order's status page, which shows "ORDER PLACED" and no reorder.
        activity.findViewById<ViewGroup>(R.id.ordersCurrentOrderRecView).getChildAt(0).performClick()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.orderCurrentStatusText)?.text.toString() == "ORDER PLACED" })
        assertFalse(activity.findViewById<View>(R.id.orderReorderButton).isShown)
        // Back to the orders list; the wait ensures its views exist again before the transaction
        // icon is clicked.
        activity.nav().popBackStack()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.ordersTransactionImage) != null })

        activity.findViewById<View>(R.id.ordersTransactionImage).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.transactionFragment })
        // One row for each payment prepared by placeOrder.
        assertTrue(idleUntil { activity.rows(R.id.transRecyclerView, R.id.transTitleTextText).size == 2 })
        val user = TestBackend.server.db.users.values.single { it.mobile == "155000003" }
        // The expected rows are the server map's order turned around, since the page lists the
        // newest payment first.
        val payments = TestBackend.server.db.payments.values.filter { it.userId == user.id }.reversed()
        assertEquals(payments.map { activity.getString(R.string.payment_id, it.payment_id) }, activity.rows(R.id.transRecyclerView, R.id.transPaymentIdText))
        // The newest, unpaid payment shows as pending above the paid one.
        assertEquals(listOf(R.string.payment_pending, R.string.payment_success).map { activity.getString(it) },
            activity.rows(R.id.transRecyclerView, R.id.transStatusText))
        // Locale.ROOT keeps a "." as the decimal mark whatever the JVM's default locale is, so the
        // amounts match the page's text.
        assertEquals(payments.map { String.format(Locale.ROOT, "RM %.2f", it.amount) }, activity.rows(R.id.transRecyclerView, R.id.transRmValueText))
        // The loading shimmer is hidden once the rows are drawn.
        assertFalse(activity.shows(R.id.transShimmer))
    }
}
