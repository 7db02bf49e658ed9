/*
 * Robolectric UI tests for browsing: home's quick links, category and label listings, a store's
 * product tabs, home search, adding to a cart that holds another store's items, and sheets open
 * during a saved-state restart. Each test logs in its own mobile number through handOver, then
 * start or startLearning launches the activity and sets controller for later restarts. The list
 * helpers read what the views show: texts and shown read on-screen rows, and loadedMerchants reads
 * the adapter's loaded items after scrolling. Waits go through idleUntil, and after runs settle so
 * that no work is still pending when the next test starts.
 */
package com.oblavo.v2.ui.fragments

import com.oblavo.v2.settle
import com.oblavo.v2.launcherHandOver
import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.restartFromSavedState
import com.oblavo.v2.presentation.adapter.PopularRestaurantsAdapter
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @Before
    fun host() = hostStart()

    /**
     * Lets the work a test's last tap started (a cart read, then a sheet shown) reach the main
     * looper within this test: left over, it runs while the next test's app is being set up.
     */
    @After
    fun after() = settle()

    /** Logs +60 [mobile] in through the server's routes; the launcher's hand-over to the logged-in user. */
    private fun handOver(mobile: String): Intent {
        // The login goes through the stub server's routes, and its tokens are then handed to the
        // launcher.
        val tokens = serverLogIn(mobile)
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        // The !! fails the test if the hand-over started no activity; callers may add extras
        // before starting it.
        return nextStartedIntent()!!
    }

    private lateinit var controller: ActivityController<LearningActivity>

    private fun start(mobile: String): LearningActivity {
        // Stored so that restored() in the restore test can rebuild this activity.
        controller = startLearning(handOver(mobile))
        val activity = controller.get()
        // Every test starting this way begins on home; helpers such as quickLink need its views.
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.homeFragment })
        return activity
    }

    /** Taps home's quick link [title] once the quick links show, and waits for the page it opens to show [viewId]. */
    private fun LearningActivity.quickLink(title: String, viewId: Int) {
        // Re-read on each call, because the quick links are bound after home loads.
        val links = { findViewById<ViewGroup>(R.id.categories_recycler_view).children.toList() }
        assertTrue(idleUntil { links().isNotEmpty() })
        // single fails if no quick link, or more than one, has this title.
        links().single { it.findViewById<TextView>(R.id.category_text).text == title }.performClick()
        assertTrue(idleUntil { findViewById<View?>(viewId) != null })
    }

    /**
     * Reads only the rows currently laid out, not the whole adapter; an absent list yields an
     * empty list, so the waits can keep checking.
     */
    private fun LearningActivity.texts(listId: Int, textId: Int) =
        findViewById<ViewGroup?>(listId)?.children.orEmpty().map { it.findViewById<TextView>(textId).text.toString() }.toList()

    /** The names of all merchants the restaurant list [listId] has loaded, pages fetched as it scrolls. */
    private fun LearningActivity.loadedMerchants(listId: Int): List<String> {
        // Both early returns give an empty list while the page or its adapter isn't ready, which
        // lets callers keep polling.
        val list = findViewById<RecyclerView?>(listId) ?: return emptyList()
        val adapter = list.adapter as PopularRestaurantsAdapter? ?: return emptyList()
        // Scrolling to the last loaded item is what makes the list fetch its next page, so each
        // call can load one more page.
        list.scrollToPosition(adapter.itemCount - 1)
        // Missing merchant names become empty strings, so the list can still be compared.
        return adapter.snapshot().items.map { it.merchantName.orEmpty() }
    }

    @Test
    fun aCategoryListsItsMerchantsForTheChosenOrderTypeAndSearchNarrowsIt() {
        val activity = start("133000001")
        activity.quickLink("Restaurants", R.id.popular_restaurants_recycler_view)
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.restaurantFragment })
        // Delivery: the eleven restaurants that deliver, nearest first, the last one on the second page.
        val delivering = listOf("Kopi Kita", "Warung Pak Ali", "Chicken Rice Ball Melaka", "Cendol Jonker", "Nyonya Makko",
            "Ipoh Kopitiam", "Dim Sum Foh San", "Sarang Ayam Ipoh", "Roti Canai Johor", "Grill House JB", "Mee Rebus Haji Wahid")
        // Only the first two visible rows are compared, since rows past the screen are not laid
        // out.
        assertTrue(idleUntil { activity.texts(R.id.popular_restaurants_recycler_view, R.id.title1).take(2) == delivering.take(2) })
        // Each polling call scrolls again, so the wait keeps paging until all eleven are loaded;
        // the second page holds the eleventh.
        assertTrue(idleUntil { activity.loadedMerchants(R.id.popular_restaurants_recycler_view).size == 11 })
        assertEquals(delivering, activity.loadedMerchants(R.id.popular_restaurants_recycler_view))

        // Pick-up: those that pick up, Laksa Corner and the seafood place in, the grill out.
        activity.findViewById<View>(R.id.pick_up).performClick()
        val pickingUp = { activity.loadedMerchants(R.id.popular_restaurants_recycler_view) }
        // The wait goes on until the pick-up listing has loaded twelve merchants, so the
        // membership checks see the whole list.
        assertTrue(idleUntil { pickingUp().size == 12 })
        assertTrue(pickingUp().containsAll(listOf("Laksa Corner", "Seafood Danga Bay")) && "Grill House JB" !in pickingUp())

        // Search within the category.
        activity.findViewById<View>(R.id.restaurant_search_view).performClick()
        activity.findViewById<EditText>(R.id.restaurant_search_view_edit).setText("kopi")
        // The search results replace the category list in their own list, in this order.
        assertTrue(idleUntil { activity.texts(R.id.search_restaurants_recycler_view, R.id.title1) == listOf("Kopi Kita", "Ipoh Kopitiam") })
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.restaurant_count).text == "2 restaurants found" })

        // A result opens its merchant.
        activity.findViewById<ViewGroup>(R.id.search_restaurants_recycler_view).getChildAt(1).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.merchantFragment })
        // Child 1 is the second result, so the merchant page opens with that merchant's id.
        assertEquals("m-ipoh-kopitiam", activity.nav().currentBackStackEntry!!.arguments!!.getString("merchantId"))
    }

    /**
     * Returns null while the tab bar is absent; otherwise the tab titles in order, which the waits
     * compare to a list.
     */
    private fun LearningActivity.tabs() =
        findViewById<TabLayout?>(R.id.essentials_tab)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun theStoreListsItsProductsUnderTheirCategoryTabsAndAddsToTheCart() {
        val activity = start("133000002")
        activity.quickLink("Groceries", R.id.essentials_tab)
        assertTrue(idleUntil { activity.tabs() == listOf("Fresh", "Pantry", "Household") })
        // Only shown rows count, so products moved out of view by a tab change are left out.
        val rows = { activity.findViewById<ViewGroup>(R.id.essentials_recycler_view).children.filter { it.isShown }.toList() }
        fun row(name: String) = rows().find { it.findViewById<TextView>(R.id.heading).text == name }
        assertTrue(idleUntil { row("Bananas") != null })
        // The category label on a row is the tab's name in capitals.
        assertEquals("FRESH", row("Bananas")!!.findViewById<TextView>(R.id.category).text)

        // The Household tab brings its products into view.
        activity.findViewById<TabLayout>(R.id.essentials_tab).getTabAt(2)!!.select()
        // Selecting a tab swaps the rows: the tab's product appears, and a Fresh product is no
        // longer among the shown rows.
        assertTrue(idleUntil { row("Dish Soap") != null && row("Bananas") == null })
        // With an empty cart the cart bar stays hidden.
        assertFalse(activity.findViewById<View>(R.id.card_view_outer).isShown)

        row("Dish Soap")!!.findViewById<View>(R.id.add_button).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.card_view_outer).isShown })
        assertEquals("1 item added to cart", activity.findViewById<TextView>(R.id.item_in_cart_text).text)
        // After the add, the row shows a count of 1 in place of its add button.
        assertTrue(idleUntil { row("Dish Soap")!!.findViewById<TextView>(R.id.item_count).run { isShown && text == "1" } })
    }

    @Test
    fun addingWhileTheCartHoldsAnotherStoresItemsAsksAndThenStartsTheCartAnew() {
        val activity = start("133000006")
        // The cart is filled straight through CartViewModel, so it holds another merchant's
        // product before the store page opens.
        val cart = ViewModelProvider(activity)[CartViewModel::class.java]
        var added = false
        // addItemToCart is called inside a coroutine, and added marks when it has returned.
        activity.lifecycleScope.launch {
            cart.addItemToCart("m-nasi", "s-nasi", "restaurant", ItemType(productId = "p-ayam", productName = "Nasi Ayam Goreng", price = 12.0))
            added = true
        }
        assertTrue(idleUntil { added })
        activity.quickLink("Groceries", R.id.essentials_tab)
        val soap = { activity.findViewById<ViewGroup>(R.id.essentials_recycler_view).children.find { it.findViewById<TextView>(R.id.heading).text == "Dish Soap" } }
        // The tab is selected only once the product list has rows.
        assertTrue(idleUntil { activity.findViewById<ViewGroup>(R.id.essentials_recycler_view).childCount > 0 })
        activity.findViewById<TabLayout>(R.id.essentials_tab).getTabAt(2)!!.select()
        assertTrue(idleUntil { soap()?.isShown == true })
        // Another store's cart: no cart bar here, and adding asks before anything changes.
        assertFalse(activity.findViewById<View>(R.id.card_view_outer).isShown)
        soap()!!.findViewById<View>(R.id.add_button).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // While the dialog is open, the cart still holds only the earlier product.
        assertEquals(listOf("p-ayam"), cart.getCartOrders().map { it.productId })

        // Agreeing empties the cart, and the store's product then becomes its only item.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.card_view_outer).isShown })
        assertEquals("1 item added to cart", activity.findViewById<TextView>(R.id.item_in_cart_text).text)
        assertEquals(listOf("p-soap"), cart.getCartOrders().map { it.productId })
    }

    @Test
    fun anotherScreenOpensTheStoreItNames() {
        // The two extras make the activity open the store straight away instead of home.
        val activity = startLearning(handOver("133000004").putExtra("navigateTo", true).putExtra("storeId", "s-mart")).get()
        assertTrue(idleUntil { activity.tabs() == listOf("Fresh", "Pantry", "Household") })
        assertEquals(R.id.essentialsFragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun aLabelListingOpensOnItsLinksTabWithoutDineInButtonAndIsNamedAfterTheLabel() {
        val activity = start("133000005")
        activity.quickLink("Halal", R.id.popular_restaurants_recycler_view)
        // The label's listing loads three merchants before any order type is picked.
        assertTrue(idleUntil { activity.loadedMerchants(R.id.popular_restaurants_recycler_view) == listOf("Kopi Kita", "Warung Pak Ali", "Laksa Corner") })
        assertEquals("HALAL", activity.findViewById<TextView>(R.id.restaurant_text).text)
        // This listing has no dine-in option.
        assertFalse(activity.findViewById<View>(R.id.dine_in).isShown)
        // The delivery tab leaves out Laksa Corner, which doesn't deliver.
        activity.findViewById<View>(R.id.delivery).performClick()
        assertTrue(idleUntil { activity.loadedMerchants(R.id.popular_restaurants_recycler_view) == listOf("Kopi Kita", "Warung Pak Ali") })
    }

    @Test
    fun aMerchantWithOnlyALandscapeImageStillListsWithTheOthers() {
        // The shared seed data is changed for this test only; the old images are kept so the
        // finally block can put them back for the other tests.
        val laksa = TestBackend.server.db.seed.merchants.single { it.merchant_id == "m-laksa" }
        val images = laksa.images
        laksa.images = mapOf("landscape" to listOf("https://img.example/m-laksa-wide.png"))
        try {
            val activity = start("133000007")
            activity.quickLink("Halal", R.id.popular_restaurants_recycler_view)
            // Its row is drawn (scrolled to, as the list's last) from the landscape image.
            val list = R.id.popular_restaurants_recycler_view
            // The merchant must be loaded and also have its row drawn; loadedMerchants' scroll
            // brings that last row into view.
            assertTrue(idleUntil { activity.loadedMerchants(list) == listOf("Kopi Kita", "Warung Pak Ali", "Laksa Corner") && "Laksa Corner" in activity.texts(list, R.id.title1) })
        } finally {
            laksa.images = images
        }
    }

    /** The texts of the shown views [textId] under the view [id], in layout order. */
    private fun LearningActivity.shown(id: Int, textId: Int): List<String> {
        // Yields the view itself and then all of its descendants, depth first, so the texts come
        // in layout order.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
        // Every view with textId is cast to TextView; an absent parent gives an empty list.
        return findViewById<View?>(id)?.all().orEmpty().filter { it.id == textId && it.isShown }.map { (it as TextView).text.toString() }.toList()
    }

    @Test
    fun homeSearchShowsMatchingMerchantsAndProductsAndOpensTheChosenOne() {
        // The location permission is granted before the activity starts, so home can list the
        // merchants nearby.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start("133000003")
        // Home's nearby list must have rows before search opens.
        assertTrue(idleUntil { activity.shown(R.id.nearby_recycler_view, R.id.title1).isNotEmpty() })
        activity.findViewById<View>(R.id.search).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.homepageSearchFragment })
        // Before a query: the merchants nearby.
        assertTrue(idleUntil { activity.shown(R.id.nearby_search_recycler_view, R.id.title1) == listOf("Kopi Kita", "Segar Mart", "Warung Pak Ali") })
        // Each call replaces the search box's text, and the results follow it.
        val query = { text: String -> activity.findViewById<EditText>(R.id.home_search_view).setText(text) }

        query("segar")
        // This query matches only a store, so only the essentials section shows it with its count.
        assertTrue(idleUntil { activity.shown(R.id.essentials_section, R.id.title1) == listOf("Segar Mart") })
        assertEquals(listOf("Essentials 1"), activity.shown(R.id.essentials_section, R.id.essential_count_text))
        // For this query the restaurant and nearby sections are hidden.
        assertFalse(activity.findViewById<View>(R.id.restaurant_section).isShown || activity.findViewById<View>(R.id.nearby_section).isShown)

        query("zzz")
        // A query that matches nothing shows only the no-result text.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.no_result_text).isShown })

        query("rice")
        assertTrue(idleUntil { activity.shown(R.id.search_products_recycler_view, R.id.heading) == listOf("Rice 5 kg", "Nasi Lemak", "Nasi Ayam Goreng") })
        // The counts combine a label with the number of matches: 2 restaurants and 3 products.
        assertEquals(listOf("Restaurant 2", "Products 3"), activity.shown(R.id.search_count_layout, R.id.restaurant_count) + activity.shown(R.id.search_count_layout, R.id.products_count))
        assertEquals(listOf("Warung Pak Ali", "Chicken Rice Ball Melaka"), activity.shown(R.id.restaurant_section, R.id.title1))
        // Once results exist, the essentials section and the no-result text are hidden.
        assertFalse(activity.findViewById<View>(R.id.essentials_section).isShown || activity.findViewById<View>(R.id.no_result_text).isShown)

        // A product opens its merchant at that product.
        activity.findViewById<ViewGroup>(R.id.search_products_recycler_view).getChildAt(1).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination!!.id == R.id.merchantFragment })
        // Child 1 is the second product, so the merchant page gets its merchant id and that
        // product's id.
        assertEquals(listOf("m-nasi", "p-lemak"), listOf("merchantId", "selectedProductId").map { activity.nav().currentBackStackEntry!!.arguments!!.getString(it) })
    }

    /** The bottom sheet shown under [tag], once it is up. */
    private fun LearningActivity.sheet(tag: String): View {
        // The cast is nullable so the wait can run before the fragment exists; the view is
        // returned once attached to a window.
        assertTrue(idleUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isAttachedToWindow == true })
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun theStoresOptionAndRepeatSheetsOpenWhenThePageIsRestoredCloseAndOpenAgainFromTheRow() {
        var activity = start("133000008")
        activity.quickLink("Groceries", R.id.essentials_tab)
        // Finds the shown row by its heading, reading the current rows each time it is called.
        fun LearningActivity.bananas() = findViewById<ViewGroup>(R.id.essentials_recycler_view).children.find { it.isShown && it.findViewById<TextView>(R.id.heading).text == "Bananas" }
        // Waits for the button to show before clicking, since after a restore the row is bound
        // again.
        fun LearningActivity.tap(button: Int) {
            assertTrue(idleUntil { bananas()?.findViewById<View>(button)?.isShown == true })
            bananas()!!.findViewById<View>(button).performClick()
        }
        // Rebuilds the activity from its saved state. It checks that the page survives but the
        // sheet tagged tag does not come back.
        fun restored(tag: String): LearningActivity {
            // controller is replaced so that the next restart starts from the newest activity.
            controller = controller.restartFromSavedState()
            val again = controller.get()
            assertEquals(R.id.essentialsFragment, again.nav().currentDestination!!.id)
            assertTrue(idleUntil { again.bananas() != null })
            assertNull(again.supportFragmentManager.findFragmentByTag(tag))
            return again
        }
        // The lambda reads activity when it runs, so after each reassignment it reads the restored
        // activity's cart bar.
        val inCart = { activity.findViewById<TextView>(R.id.item_in_cart_text).text.toString() }
        activity.tap(R.id.add_button)
        activity.sheet("ADDONS")
        activity = restored("ADDONS")
        // Opened again, the sheet adds the 1 kg bunch.
        activity.tap(R.id.add_button)
        // Child 1 of the variant list is the option added in this step.
        activity.sheet("ADDONS").findViewById<ViewGroup>(R.id.addOnVarRecView).getChildAt(1).performClick()
        activity.sheet("ADDONS").findViewById<View>(R.id.addOnButton).performClick()
        // The cart bar must show with one item before plus is tapped.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.card_view_outer).isShown && inCart() == "1 item added to cart" })

        activity.tap(R.id.plus_btn)
        activity.sheet("CustomizeProductBottomSheetModal")
        activity = restored("CustomizeProductBottomSheetModal")
        activity.tap(R.id.plus_btn)
        val repeat = activity.sheet("CustomizeProductBottomSheetModal")
        // The repeat sheet names the product with the variant chosen before the restart.
        assertEquals("Bananas (1 kg)", repeat.findViewById<TextView>(R.id.product_name).text.toString())
        repeat.findViewById<View>(R.id.repeat_last_btn).performClick()
        // Repeating the last choice makes two items; only the start of the text is checked.
        assertTrue(idleUntil { inCart().startsWith("2 item") })
    }
}
