/*
 * Tests the older merchant screens: the home lists, the "view more" list, the near-me grid,
 * merchant search and merchant details. They are reached by logging in on the stub server, handing
 * over to LearningActivity, and walking its Rewards item and then the wallet's Home item into
 * HomePage. Each further screen is started by opened from the intent the previous screen
 * requested, so tests move screen by screen as the app would. Server state is set through call and
 * TestBackend.server.db. Preferences holds the merchant list and location the screens share.
 * titles reads rows as laid out, count reads them as held by the adapter.
 */
package io.oblavo.deals.view.ui

import com.oblavo.v2.launcherHandOver
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.openLocationSheet
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.Store.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class MerchantsTest {
    @Before
    fun host() = hostStart()

    /**
     * Forwards to serverCall; token stays null for calls that need no login.
     */
    private fun call(method: String, path: String, body: String, token: String? = null) = serverCall(method, path, body, token)

    /** Logs +60 [mobile] in through the server's routes; returns the access token. */
    private fun logIn(mobile: String): String = serverLogIn(mobile)["access_token"].asString

    /**
     * The older home page of a logged-in user: the launcher hands over to home (where, with [chooseSaved], the
     * user first chooses their one saved address on the location sheet), whose Rewards item opens the wallet, whose Home item opens it.
     */
    private fun home(token: String, chooseSaved: Boolean = false): HomePage {
        // The refresh token is the fixed string "refresh", not one from the server.
        launcherHandOver(token, "refresh")
        val main = startLearning(nextStartedIntent()!!).get()
        idleUntil { main.nav().currentDestination != null }
        if (chooseSaved) {
            // The saved-address list inside the sheet that openLocationSheet(1) opens.
            val saved = main.openLocationSheet(1).findViewById<RecyclerView>(R.id.saved_locations_recycler_view)
            // Exactly one row is expected: the address the test posted before calling home.
            assertTrue(idleUntil { saved.childCount == 1 })
            saved.getChildAt(0).performClick()
        }
        // Order matters: Rewards opens RewardPoints, whose Home item opens HomePage; each opened
        // call checks the class.
        main.findViewById<View>(R.id.rewardsFragment).performClick()
        opened(RewardPoints::class.java).findViewById<View>(R.id.homeFragment).performClick()
        return opened(HomePage::class.java)
    }

    /** Starts the screen the app asked for last, checking it is [screen]. */
    /** Opens the merchant search of a user logged in as +60 [mobile], with two merchants saved by an earlier visit to the "view more" list. */
    private fun searchOverTwoSavedMerchants(mobile: String): MerchantSearch {
        // Fills the same store ListViewMore writes, which the first test reads back with
        // readAllMerchants.
        Preferences.writeAllMerchants(RuntimeEnvironment.getApplication(), arrayOf(Merchant().apply { merchant_id = "m-nasi"; name = "Warung Pak Ali" },
            Merchant().apply { merchant_id = "m-kopi"; name = "Kopi Kita" }))
        home(logIn(mobile)).findViewById<View>(R.id.search_bar_layout).performClick()
        return opened(MerchantSearch::class.java)
    }

    private fun <T : Activity> opened(screen: Class<T>): T {
        // Takes only the next started intent and fails if it is for another screen; unlike
        // openedNext, it skips nothing.
        val intent = nextStartedIntent()!!
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Reads only the rows laid out as children, each expected to hold a homeListTitle view.
     */
    private fun Activity.titles(list: Int) = findViewById<ViewGroup>(list).children.map { it.findViewById<TextView>(R.id.homeListTitle).text.toString() }.toList()
    /**
     * Counts every item the adapter holds, laid out or not, and gives 0 when there is no adapter.
     */
    private fun Activity.count(list: Int) = findViewById<RecyclerView>(list).adapter?.itemCount ?: 0

    @Test
    fun viewMoreLoadsTheNextPageOnScrollAndFiltersByTheTypedText() {
        val home = home(logIn("119001901"))
        assertTrue(idleUntil { home.titles(R.id.homeListView).size == 5 })
        assertEquals(listOf("Warung Pak Ali", "Kopi Kita", "Segar Mart", "Laksa Corner", "Nasi Kerabu Kak Nik"), home.titles(R.id.homeListView))
        home.findViewById<View>(R.id.list_view_more).performClick()
        val more = opened(ListViewMore::class.java)
        // The first page of the view-more list holds ten merchants.
        assertTrue(idleUntil { more.count(R.id.view_more_list) == 10 })

        val listed = TestBackend.server.db.seed.merchants.size
        // Each poll scrolls far down to trigger the next page, until every seeded merchant is
        // loaded.
        assertTrue(idleUntil { more.findViewById<RecyclerView>(R.id.view_more_list).scrollBy(0, 100000); more.count(R.id.view_more_list) == listed })
        // stopScrolling is set once there are no further pages.
        assertTrue(more.stopScrolling)
        // The whole loaded list is saved to Preferences.
        assertEquals(listed, Preferences.readAllMerchants(more)!!.size)

        // "TARIK" in capitals still matches the one merchant whose name contains it, so the filter
        // ignores case.
        more.findViewById<EditText>(R.id.view_more_search).setText("TARIK")
        assertTrue(idleUntil { more.titles(R.id.view_more_list) == listOf("Teh Tarik Pasar") })
        // Clearing the text brings back every loaded merchant.
        more.findViewById<EditText>(R.id.view_more_search).setText("")
        assertTrue(idleUntil { more.count(R.id.view_more_list) == listed })
    }

    @Test
    fun nearMeListsTheNearestToTheLocationChosenInTheMainPartAndWithoutALocationTheListSavedLastTime() {
        val token = logIn("119001902")
        // Saves one address with coordinates; home then offers it on the location sheet.
        call("POST", "api/v1/users/address", """{"nickname":"Office","location":"3.1530,101.7076","address":"3 Jalan Sultan Ismail"}""", token)
        val home = home(token, chooseSaved = true)
        assertTrue(idleUntil { home.findViewById<ViewGroup>(R.id.gridView).childCount == 4 })
        home.findViewById<View>(R.id.grid_view_more).performClick()
        var near = opened(GridViewMore::class.java)
        assertTrue(idleUntil { near.count(R.id.view_more_list) == 10 && near.titles(R.id.view_more_list).size >= 2 })
        // For that location the nearest come first: Kopi Kita ahead of Warung Pak Ali.
        assertEquals(listOf("Kopi Kita", "Warung Pak Ali"), near.titles(R.id.view_more_list).take(2))

        // With the stored location cleared, a fresh GridViewMore started without an intent falls
        // back to the view_more_saved list from last time.
        Preferences.setGeoLocationLat(near, null)
        Preferences.setGeoLocationLong(near, null)
        near = Robolectric.buildActivity(GridViewMore::class.java).setup().get()
        assertTrue(idleUntil { near.findViewById<ViewGroup>(R.id.view_more_saved).childCount > 0 })
        near.findViewById<EditText>(R.id.view_more_search).setText("segar")
        assertTrue(idleUntil { near.titles(R.id.view_more_saved) == listOf("Segar Mart") })
        near.findViewById<EditText>(R.id.view_more_search).setText("")
        // Clearing the filter restores the saved list in the same order as before.
        assertTrue(idleUntil { near.titles(R.id.view_more_saved).take(2) == listOf("Kopi Kita", "Warung Pak Ali") })
    }

    @Test
    fun merchantSearchListsTheServersMatchesAndATapOpensTheMerchant() {
        val search = searchOverTwoSavedMerchants("119001903")
        // Lowercase text matches both the saved list and the server's results.
        search.findViewById<EditText>(R.id.ms_search).setText("pak ali")
        assertTrue(idleUntil { search.titles(R.id.ms_saved) == listOf("Warung Pak Ali") && search.titles(R.id.ms_results) == listOf("Warung Pak Ali") })
        search.findViewById<EditText>(R.id.ms_search).setText("halal")
        // The server matches three merchants for this text; the wait also needs at least two rows
        // laid out before reading them.
        assertTrue(idleUntil { search.count(R.id.ms_results) == 3 && search.titles(R.id.ms_results).size >= 2 })
        assertEquals(listOf("Warung Pak Ali", "Kopi Kita"), search.titles(R.id.ms_results).take(2))

        // The second result row is Kopi Kita, checked on the line above.
        search.findViewById<ViewGroup>(R.id.ms_results).getChildAt(1).performClick()
        // MerchantSearch starts LearningActivity; its intent is started again through
        // startLearning.
        val merchant = startLearning(opened(LearningActivity::class.java).intent).get()
        assertTrue(idleUntil { merchant.nav().currentDestination?.id == R.id.merchantFragment })
        // The merchant page receives the merchant id as its "id" argument.
        assertEquals("m-kopi", merchant.nav().currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun theSavedMerchantsFilteredByTheTypedTextShowAndOpenTheMatch() {
        val search = searchOverTwoSavedMerchants("119001905")
        assertTrue(idleUntil { search.titles(R.id.ms_saved).size == 2 })
        search.findViewById<EditText>(R.id.ms_search).setText("kopi")
        assertTrue(idleUntil { search.titles(R.id.ms_saved).size == 1 })
        assertEquals(listOf("Kopi Kita"), search.titles(R.id.ms_saved))
        search.findViewById<ViewGroup>(R.id.ms_saved).getChildAt(0).performClick()
        // A saved row opens MerchantActivity with the merchant id as the merchantId extra.
        assertEquals("m-kopi", opened(MerchantActivity::class.java).intent.getStringExtra("merchantId"))
    }

    @Test
    fun merchantDetailsShowTheMerchantAndTotalPointsAndShareItsReferralLink() {
        val token = logIn("119001904")
        // Checks out two lattes at Kopi Kita for pick-up.
        val order = call("POST", "api/v2/order/checkout", """{"store_id":"s-kopi","order_type":2,"products":[{"product_id":"p-latte","number_of_unit":2}]}""", token)
            .getAsJsonObject("checkout_details")["morr_order_id"].asString
        val payment = call("POST", "api/v1/payments/prepare", """{"order":{"order_id":"$order","merchant_id":"m-kopi"},
            "payment_data":{"PymtMethod":"card","PaymentGateway":"stripe"}}""", token)
        // Marked paid directly on the server, so the points follow without a card payment.
        TestBackend.server.db.payments.getValue(payment["payment_id"].asString).state = PaymentState.PAID
        val home = home(token)
        assertTrue(idleUntil { home.titles(R.id.homeListView).size == 5 })
        // 2 x 9.00 + 8% tax at 3% bronze cashback: 5 points; the paid order makes Kopi Kita the one most visited.
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.home_rm_points).text == "5 points" })
        // The carousel's first card holds only Kopi Kita.
        assertEquals(listOf("Kopi Kita"), home.findViewById<ViewGroup>(R.id.carouselViewCard).let { it.getChildAt(0) as ViewGroup }
            .children.map { it.findViewById<TextView>(R.id.gridViewText).text.toString() }.toList())
        // Row 1 of the home list is Kopi Kita, as the first test's order shows.
        home.findViewById<ViewGroup>(R.id.homeListView).getChildAt(1).performClick()
        val details = opened(MerchantActivity::class.java)
        assertTrue(idleUntil { details.findViewById<TextView>(R.id.md_name).text == "Kopi Kita" })
        assertTrue(idleUntil { details.findViewById<TextView>(R.id.md_points).text == "5 points" })
        assertEquals("3 Jalan Sultan Ismail, Kuala Lumpur", details.findViewById<TextView>(R.id.md_address).text.toString())
        assertEquals("Your level: bronze", details.findViewById<TextView>(R.id.md_level).text.toString())

        details.findViewById<View>(R.id.md_refer).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ref_link) != null })
        val db = TestBackend.server.db
        // The expected link is the server's referral base plus this user's referral token; single
        // fails unless exactly one referral belongs to the user.
        val link = db.settings.referral_link_base + db.referrals.values.single { it.userId == db.tokens[token] }.token
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(link, dialog.findViewById<TextView>(R.id.ref_link).text.toString())
        dialog.findViewById<View>(R.id.ref_share).performClick()
        // Sharing starts a chooser, so the shared text sits in the intent carried as EXTRA_INTENT.
        val shared = nextStartedIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join me at Kopi Kita: $link", shared.getStringExtra(Intent.EXTRA_TEXT))
        dialog.findViewById<View>(R.id.ref_close).performClick()
        assertTrue(idleUntil { !dialog.isShowing })

        details.findViewById<View>(R.id.md_call).performClick()
        // Waits for a dialog other than the referral one; the result is not asserted.
        idleUntil { ShadowDialog.getLatestDialog() != dialog }
        (ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as ViewGroup).let { content ->
            assertTrue(idleUntil { content.findViewById<View>(R.id.merch_ba_txt) != null })
            (content.findViewById<View>(R.id.merch_ba_txt).parent as View).performClick()
        }
        // Tapping the row starts a dial intent whose data is the merchant's tel: number.
        assertEquals("tel:+60321100002", nextStartedIntent()!!.data.toString())
    }
}
