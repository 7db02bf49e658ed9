/*
 * Robolectric tests drive the learning activity's home page against the test backend. Each test
 * logs in a different mobile number on the server and may seed state first, such as a paid order
 * or a chosen location. It then starts the activity through the launcher's hand-over, with an
 * optional deep-link path. The helpers read what the navigation controller and the home lists
 * show. Lists and navigation fill in asynchronously, so assertions poll with idleUntil. hostStart
 * runs before each test and settle after it.
 */
package com.oblavo.v2.ui.fragments

import com.oblavo.v2.settle
import com.oblavo.v2.launcherHandOver
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.PaymentState
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun host() = hostStart()

    // A test that ends on a new page can leave a sheet still to show (one once ran in the next test's start).
    @After
    fun after() = settle()

    /** A pick-up order of two [productId] at [storeId], paid (the billing stand-in set to paid here); returns its id. */
    private fun placePaidOrder(tokens: JsonObject, storeId: String, productId: String): String {
        // The same access token authorises both the checkout and the payment-prepare calls below.
        val token = tokens["access_token"].asString
        // The checkout reply nests the new order's id under checkout_details as morr_order_id, and
        // that id keys the server's orders map read next.
        val orderId = serverCall("POST", "api/v2/order/checkout",
            """{"store_id":"$storeId","order_type":2,"products":[{"product_id":"$productId","number_of_unit":2}]}""", token)
            .getAsJsonObject("checkout_details")["morr_order_id"].asString
        // The merchant id is read from the server's own database by order id, because the prepare
        // call needs it alongside the order id.
        val merchantId = TestBackend.server.db.orders.getValue(orderId).merchant.merchant_id
        val payment = serverCall("POST", "api/v1/payments/prepare", """{"order":{"order_id":"$orderId","merchant_id":"$merchantId"},
            "payment_data":{"PymtMethod":"card","PaymentGateway":"stripe"}}""", token)
        // The payment_id returned by prepare keys the payments map; getValue throws if the server
        // stored no such payment, which fails the test early.
        TestBackend.server.db.payments.getValue(payment["payment_id"].asString).state = PaymentState.PAID
        return orderId
    }

    /** A logged-in start: the tokens stored as the login screen stores them, then the launcher's hand-over. */
    private fun start(tokens: JsonObject, deepLinkPath: String? = null): LearningActivity {
        // launcherHandOver records the tokens and the optional path, and the activity it asks for
        // is taken from the next started intent; the !! fails the test if nothing was started.
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString, deepLinkPath)
        val activity = startLearning(nextStartedIntent()!!).get()
        // Waits for the nav graph to have a destination, so callers' currentDestination!! does not
        // throw on an activity still setting up; the poll's result is not asserted here.
        idleUntil { activity.nav().currentDestination != null }
        return activity
    }

    /** The text of the view [textId] in each item the list shows. */
    private fun ViewGroup.texts(textId: Int) = children.map { it.findViewById<TextView>(textId).text.toString() }.toList()
    private fun LearningActivity.row(id: Int, textId: Int) = findViewById<ViewGroup>(id).texts(textId)
    /**
     * Callers read the arguments that navigation passed to the page now on top.
     */
    private fun LearningActivity.destination() = nav().currentBackStackEntry!!

    @Test
    fun homeShowsTheServersRowsAndOpensANearbyMerchant() {
        // A user who allowed location: with no fix from the fused location provider, nearby uses the fallback location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val tokens = serverLogIn("122000001")
        // Placed before the activity starts, so the home page's first load already sees a paid
        // order for this user.
        placePaidOrder(tokens, "s-nasi", "p-ayam")
        val activity = start(tokens)
        assertEquals(R.id.homeFragment, activity.nav().currentDestination!!.id)
        // The three rows load independently, so the wait covers all of them; idleUntil returns
        // false on timeout and the assert then fails.
        assertTrue(idleUntil { activity.row(R.id.nearby_recycler_view, R.id.title1).isNotEmpty() && activity.row(R.id.most_visited_recycler_view, R.id.tv_name).isNotEmpty()
            && activity.row(R.id.categories_recycler_view, R.id.category_text).isNotEmpty() })

        assertEquals(listOf("Restaurants", "Groceries", "Halal", "Coffee"), activity.row(R.id.categories_recycler_view, R.id.category_text))
        assertTrue(activity.findViewById<View>(R.id.image_slider).isShown)
        assertEquals(listOf("Warung Pak Ali"), activity.row(R.id.most_visited_recycler_view, R.id.tv_name))
        assertEquals(listOf("Kopi Kita", "Segar Mart", "Warung Pak Ali"), activity.row(R.id.nearby_recycler_view, R.id.title1))

        // Child 1 is the second nearby row, "Segar Mart" in the list checked above, so the
        // merchant page must receive m-mart.
        activity.findViewById<ViewGroup>(R.id.nearby_recycler_view).getChildAt(1).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.merchantFragment })
        assertEquals("m-mart", activity.destination().arguments!!.getString("merchantId"))
    }

    @Test
    fun bannersAndQuickLinksOpenThePageTheirLinkTypeNames() {
        val activity = start(serverLogIn("122000004"))
        // Clicks the view, waits for the destination, then checks one argument of the new
        // back-stack entry.
        fun open(view: View, destination: Int, key: String, value: String) {
            view.performClick()
            assertTrue(idleUntil { activity.nav().currentDestination!!.id == destination })
            assertEquals(value, activity.destination().arguments!!.getString(key))
        }
        // Waits for all four category items before taking child i: by the order checked in the
        // first test, 0 is Restaurants, 1 Groceries and 2 Halal.
        fun link(i: Int): View {
            assertTrue(idleUntil { activity.row(R.id.categories_recycler_view, R.id.category_text).size == 4 })
            return activity.findViewById<ViewGroup>(R.id.categories_recycler_view).getChildAt(i)
        }
        // The first banner is a merchant profile, Groceries an essentials store, Halal a label's listing.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.image_slider).isShown })
        open(activity.findViewById(R.id.image_slider), R.id.merchantFragment, "merchantId", "m-kopi")
        // Going back restores home, so the category list is there again for the next link.
        activity.onBackPressed()
        open(link(1), R.id.essentialsFragment, "storeId", "s-mart")
        activity.onBackPressed()
        open(link(2), R.id.restaurantFragment, "destination", "halal")
        // The bottom bar's Home item brings the home page back.
        open(activity.findViewById(R.id.homeFragment), R.id.homeFragment, "tag", "Last Location")
        // Its return is unused: the call only asserts that the reopened home page shows its four
        // category items again.
        link(0)
    }

    @Test
    fun nearbyFollowsTheChosenLocation() {
        val tokens = serverLogIn("122000005")
        // The location is set through the first activity's AppViewModel; the second start is
        // expected to show nearby for that point, so the choice must outlive the first activity.
        ViewModelProvider(start(tokens))[AppViewModel::class.java].setLatLongOfUser(5.4141, 100.3288)
        val activity = start(tokens)
        assertTrue(idleUntil { activity.row(R.id.nearby_recycler_view, R.id.title1).isNotEmpty() })
        assertEquals(listOf("Laksa Corner"), activity.row(R.id.nearby_recycler_view, R.id.title1))
    }

    @Test
    fun deepLinksOpenTheMerchantOrItsProduct() {
        val tokens = serverLogIn("122000006")
        var activity = start(tokens, "/tabs/merchants/m-nasi")
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.merchantFragment })
        assertEquals("m-nasi", activity.destination().arguments!!.getString("merchantId"))
        // The product path carries the product id, a slug and the merchant id; it still lands on
        // the merchant page, with selectedProductId set as well.
        activity = start(tokens, "/tabs/product/p-latte/latte/m-kopi")
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.merchantFragment })
        assertEquals(listOf("m-kopi", "p-latte"), listOf("merchantId", "selectedProductId").map { activity.destination().arguments!!.getString(it) })
    }

    @Test
    fun aReferralLinkIsRedeemedOnce() {
        val referrer = serverLogIn("122000002")["access_token"].asString
        // Only the path of the server's referral link is used as the deep link; its scheme and
        // host are dropped.
        val path = URL(serverCall("GET", "api/v1/referrals/m-kopi", null, referrer)["link"].asString).path
        val tokens = serverLogIn("122000003")
        start(tokens, path)
        assertTrue(idleUntil { ShadowToast.showedToast("Referral added successfully. Enjoy lifetime extra cash back at Kopi Kita.") })
        // The same path a second time must show the already-redeemed error instead of the success
        // toast.
        val again = start(tokens, path)
        assertTrue(idleUntil { ShadowToast.showedToast(again.getString(R.string.error_msg_referral_already_redeemed)) })
        val user = TestBackend.server.db.users.values.single { it.mobile == "122000003" }
        // Exactly one redemption row for this user, so the second attempt stored nothing.
        assertEquals(1, TestBackend.server.db.redemptions.count { it.userId == user.id })
    }

    @Test
    fun thePendingStripShowsTheOrderInProgressAndOpensItsStatus() {
        val tokens = serverLogIn("122000007")
        val orderId = placePaidOrder(tokens, "s-kopi", "p-latte")
        val activity = start(tokens)
        // A lambda, so each call re-reads the pager's first child, its internal RecyclerView,
        // whose children are the pages.
        val page = { activity.findViewById<ViewPager2>(R.id.pendOrderViewPager2).getChildAt(0) as ViewGroup }
        assertTrue(idleUntil { page().childCount > 0 })
        assertTrue(activity.findViewById<View>(R.id.pendOrderLayout).isShown)
        // single() also asserts there is exactly one pending page; "2 items" matches the two units
        // ordered in placePaidOrder.
        assertEquals(listOf("Kopi Kita", activity.getString(R.string.pend_placed), "2 items"),
            listOf(R.id.pendOrderTitleText, R.id.pendOrderStatusText, R.id.pendOrderItemText).map { page().texts(it).single() })

        // The first page's view text opens the order status page, which must receive this order's
        // id.
        page().getChildAt(0).findViewById<View>(R.id.pendOrderViewText).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.order_status_fragment })
        assertEquals(orderId, activity.destination().arguments!!.getString("orderID"))
    }
}
