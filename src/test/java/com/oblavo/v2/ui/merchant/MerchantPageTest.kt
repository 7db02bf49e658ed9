/*
 * Tests a merchant's page in LearningActivity against the test backend's data for two merchants,
 * "m-nasi" and "m-kopi". Most tests log a fresh number in on the server, hand the tokens to the
 * app as the launcher does, and open the page as a merchant-search hand-over.
 * searchAndRewardsTappedBeforeThePageHasLoadedWaitForIt does those steps itself so that it can
 * hold the backend. The extension helpers read the page through its views: products and row find
 * product rows by heading, sheet waits for a dialog fragment by tag, customise works the add-on
 * sheet, and cart reads the activity's CartViewModel.
 */
package com.oblavo.v2.ui.merchant

import com.oblavo.v2.serverLogIn
import com.oblavo.v2.launcherHandOver
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.oblavo.v2.R
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MerchantPageTest {
    @Before
    fun host() = hostStart()

    /** Logs +60 [mobile] in and opens [merchantId]'s page as the merchant-search hand-over does. */
    private fun openMerchant(mobile: String, merchantId: String): LearningActivity {
        val tokens = serverLogIn(mobile)
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        // These two extras make the activity open on the page for merchantId; the assertion below
        // requires it.
        val intent = nextStartedIntent()!!.putExtra("isFromMerchantSearch", true).putExtra("searchMerchantId", merchantId)
        val activity = startLearning(intent).get()
        // Asserted at once, without waiting: the hand-over must land straight on the merchant
        // fragment.
        assertEquals(R.id.merchantFragment, activity.nav().currentDestination!!.id)
        // Returns only once at least one product row is on screen, so callers can look rows up by
        // name.
        assertTrue(idleUntil { activity.products().isNotEmpty() })
        return activity
    }

    /**
     * Reads only the list's current child views; a product not laid out as a child is not listed.
     */
    private fun LearningActivity.products() = findViewById<ViewGroup>(R.id.recyclerview).children.map { it.findViewById<TextView>(R.id.heading).text.toString() }.toList()

    /** The product row named [name] on the page. */
    private fun LearningActivity.row(name: String): View {
        // A lambda, so each poll re-reads the children instead of keeping a stale snapshot.
        val rows = { findViewById<ViewGroup>(R.id.recyclerview).children.filter { it.findViewById<TextView>(R.id.heading).text == name } }
        assertTrue(idleUntil { rows().any() })
        // After the wait the first matching child is taken, so with duplicate names the earliest
        // wins.
        return rows().first()
    }

    /** The bottom sheet shown under [tag], once it is up. */
    private fun LearningActivity.sheet(tag: String): View {
        // Waits until the dialog fragment exists and its view is attached to a window; the safe
        // casts keep a fragment that is not yet added from throwing while polling.
        assertTrue(idleUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isAttachedToWindow == true })
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Scoped to the activity, so repeated calls return the same CartViewModel instance for it.
     */
    private fun LearningActivity.cart() = ViewModelProvider(this)[CartViewModel::class.java]

    /** Picks [variation] and the add-ons at [addOns] in the open add-on sheet and adds the product. */
    private fun LearningActivity.customise(variation: Int?, vararg addOns: Int): String {
        val sheet = sheet("ADDONS")
        // variation is a child index in the variation list; null clicks no variation.
        variation?.let { sheet.findViewById<ViewGroup>(R.id.addOnVarRecView).getChildAt(it).performClick() }
        // Each add-on index is a child position in the add-on list, clicked in the order given.
        addOns.forEach { sheet.findViewById<ViewGroup>(R.id.addOnRecView).getChildAt(it).performClick() }
        // The label is read before the click that closes the sheet; for customise(1, 0, 1) on Nasi
        // Lemak it reads "Add to cart - RM 13.50".
        val price = sheet.findViewById<TextView>(R.id.addOnButton).text.toString()
        sheet.findViewById<View>(R.id.addOnButton).performClick()
        // Waits for the sheet's fragment to be gone, so callers act only once the sheet has
        // closed.
        assertTrue(idleUntil { supportFragmentManager.findFragmentByTag("ADDONS") == null })
        return price
    }

    @Test
    fun thePageShowsTheServersProductsByCategory() {
        val activity = openMerchant("133000001", "m-nasi")
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        // Tab labels in order, one per category.
        assertEquals(listOf("Rice", "Drinks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Every product row's heading, in display order.
        assertEquals(listOf("Nasi Lemak", "Nasi Ayam Goreng", "Teh Tarik"), activity.products())
        assertEquals(listOf("Warung Pak Ali", "Kuala Lumpur", "2% cashback"),
            listOf(R.id.merchant_name, R.id.merchant_address, R.id.percent_off).map { activity.findViewById<TextView>(it).text.toString() })
        // Only the active coupon is offered.
        val coupons = activity.findViewById<ViewGroup>(R.id.discount_coupons_recycler_view)
        // Each coupon row's text is read from its percent_off view.
        assertEquals(listOf("RM 5 off"), coupons.children.map { it.findViewById<TextView>(R.id.percent_off).text.toString() }.toList())
        // The order type is asked first, with the modes the store offers.
        val options = activity.sheet("Delivery Options")
        assertTrue(listOf(R.id.delivery, R.id.pick_up, R.id.dine_in).all { options.findViewById<View>(it).isShown })
        options.findViewById<View>(R.id.delivery).performClick()
        // A coupon whose minimum spend the cart doesn't reach can't be applied.
        coupons.getChildAt(0).performClick()
        activity.sheet("Discount Coupon").findViewById<View>(R.id.apply).performClick()
        // Runs the apply click's queued work before checking that no discount was confirmed.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.findViewById<View>(R.id.discount_confirmation_layout).isShown)
        // sheet() finds the coupon sheet still attached after the refused apply.
        assertTrue(activity.sheet("Discount Coupon").isShown)
        (activity.supportFragmentManager.findFragmentByTag("Discount Coupon") as DialogFragment).dismiss()
        // The point tiers, with the user's way to the next one.
        activity.findViewById<View>(R.id.reward_section).performClick()
        val rewards = activity.sheet("Rewards")
        // The first text is the user's progress to the next tier; the rest are the bronze, silver
        // and gold cashback rates.
        assertEquals(listOf("Earn 100 more points to reach silver", "2% cashback", "5% cashback", "10% cashback"),
            listOf(R.id.rewards_detail, R.id.bronze_cashback, R.id.silver_cashback, R.id.gold_cashback).map { rewards.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aVariationAndTwoAddOnsMakeOneLineWithTheSummedPriceAndRepeatDoublesIt() {
        val activity = openMerchant("133000002", "m-nasi")
        activity.sheet("Delivery Options").findViewById<View>(R.id.delivery).performClick()
        activity.row("Nasi Lemak").findViewById<View>(R.id.add_button).performClick()
        // Variation 1 with add-ons 0 and 1; the button's total is RM 13.50.
        assertEquals("Add to cart - RM 13.50", activity.customise(1, 0, 1))
        val line = activity.cart().getCartOrders().single()
        // single() demands exactly one selected variation on the line.
        assertEquals(listOf("p-lemak", "v-lemak-big"), listOf(line.productId, line.variations!!.single { it.isSelected }.id))
        // Variation price plus add-on price must equal the button's 13.5, within 0.001 for
        // floating-point error.
        assertEquals(13.5, line.priceWithVariations + line.priceWithAddOns, 0.001)
        // The cart bar appears once the line is in.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.card_view_outer).isShown })

        activity.row("Nasi Lemak").findViewById<View>(R.id.plus_btn).performClick()
        // On a customised row, plus opens a sheet that offers to repeat the last customisation.
        activity.sheet("CustomizeProductBottomSheetModal").findViewById<View>(R.id.repeat_last_btn).performClick()
        // Repeat raises the same line's count to 2 rather than adding a second line; singleOrNull
        // keeps the poll going while there isn't exactly one line.
        assertTrue(idleUntil { activity.cart().getCartOrders().singleOrNull()?.count == 2 })
        // The bar's text starts with the summed item count.
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.item_in_cart_text).text.startsWith("2 item") })
        // A customised line is not taken off here: the alert sends the user to the cart.
        activity.row("Nasi Lemak").findViewById<View>(R.id.minus_btn).performClick()
        // The latest dialog must contain a view_cart button; ?. keeps the poll alive until a
        // dialog exists.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.view_cart)?.isShown == true })
        // The minus tap left the count at 2.
        assertEquals(2, activity.cart().getCartOrders().single().count)
    }

    @Test
    fun addingFromASecondMerchantAsksToReplaceTheCart() {
        val first = openMerchant("133000003", "m-nasi")
        first.row("Nasi Ayam Goreng").findViewById<View>(R.id.add_button).performClick()
        // Nasi Ayam Goreng is added with no variation or add-ons.
        first.customise(null)
        // The first activity is finished; the second one must still see its cart line.
        first.finish()
        // Same user, now at a different merchant.
        val activity = openMerchant("133000003", "m-kopi")
        activity.sheet("Delivery Options").findViewById<View>(R.id.pick_up).performClick()
        activity.row("Latte").findViewById<View>(R.id.add_button).performClick()
        // Not asserted; getLatestDialog below must still return the alert.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        // Until the user agrees, the first merchant's line is kept.
        assertEquals(listOf("p-ayam"), activity.cart().getCartOrders().map { it.productId })
        alert.findViewById<View>(R.id.yes).performClick()
        // After yes, the add-on sheet opens for Latte, and adding it leaves only that line.
        activity.customise(null)
        assertEquals(listOf("p-latte"), activity.cart().getCartOrders().map { it.productId })
    }

    @Test
    fun dineInAsksForATableNumber() {
        val activity = openMerchant("133000004", "m-nasi")
        activity.sheet("Delivery Options").findViewById<View>(R.id.dine_in).performClick()
        val table = activity.sheet("table number")
        // Continue with an empty table number shows the alert and keeps the sheet open.
        table.findViewById<View>(R.id.continue_button).performClick()
        assertTrue(table.findViewById<View>(R.id.alert_text).isShown)
        table.findViewById<EditText>(R.id.table_no_input).setText("7")
        table.findViewById<View>(R.id.continue_button).performClick()
        // With a number entered, the sheet closes.
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("table number") == null })
    }

    @Test
    fun searchAndRewardsTappedBeforeThePageHasLoadedWaitForIt() {
        val tokens = serverLogIn("133000006")
        launcherHandOver(tokens["access_token"].asString, tokens["refresh_token"].asString)
        // The backend answers nothing while its data is held, so both taps come before the page loads.
        val activity = synchronized(TestBackend.server.db) {
            // The activity is built and both taps are made while the lock is held, so the page's
            // data can only arrive after the block exits.
            startLearning(nextStartedIntent()!!.putExtra("isFromMerchantSearch", true).putExtra("searchMerchantId", "m-nasi")).get().apply {
                findViewById<View>(R.id.search).performClick()
                findViewById<View>(R.id.reward_section).performClick()
            }
        }
        // The page loads once the lock is released, despite the earlier taps.
        assertTrue(idleUntil { activity.products().isNotEmpty() })
        activity.findViewById<View>(R.id.search).performClick()
        // A search tap after loading opens the search field.
        assertTrue(activity.findViewById<View>(R.id.products_search_view_edit_text).isShown)
    }

    @Test
    fun theOrderTypeChosenStaysThroughASearchAndTheListCountsWhatIsAddedAfterIt() {
        val activity = openMerchant("133000007", "m-nasi")
        activity.sheet("Delivery Options").findViewById<View>(R.id.pick_up).performClick()
        // Opens search and leaves it with the back arrow before anything is added.
        activity.findViewById<View>(R.id.search).performClick()
        activity.findViewById<View>(R.id.arrow_back1).performClick()
        activity.row("Nasi Ayam Goreng").findViewById<View>(R.id.add_button).performClick()
        activity.customise(null)
        // The row's counter reads 1 for the one item added after the search.
        assertTrue(idleUntil { activity.row("Nasi Ayam Goreng").findViewById<TextView>(R.id.item_count).run { isShown && text == "1" } })
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        // ?. lets the poll run before the cart screen's view exists.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.merchant_detail1)?.isShown == true })
        // The delivery-location section stays hidden because pick-up was chosen before the search.
        assertFalse(activity.findViewById<View>(R.id.user_location_layout).isShown)
    }

    @Test
    fun aProductsPriceAndTheRewardsSheetShowAndShareSendsTheServersReferralLink() {
        val activity = openMerchant("133000005", "m-kopi")
        // The price is shown without a trailing zero.
        assertEquals("RM 6.5", activity.row("Butter Croissant").findViewById<TextView>(R.id.title3).text.toString())
        activity.findViewById<View>(R.id.reward_section).performClick()
        // m-kopi's tiers, 3%, 6% and 10%, differ from m-nasi's 2%, 5% and 10%.
        assertEquals(listOf("3% cashback", "6% cashback", "10% cashback"), activity.sheet("Rewards").let { rewards ->
            listOf(R.id.bronze_cashback, R.id.silver_cashback, R.id.gold_cashback).map { rewards.findViewById<TextView>(it).text.toString() } })
        val db = TestBackend.server.db
        val user = db.users.values.single { it.mobile == "133000005" }
        // Waits until the server holds a referral for this user.
        assertTrue(idleUntil { db.referrals.values.any { it.userId == user.id } })
        activity.findViewById<View>(R.id.share).performClick()
        // The share button inside the dialog that the page's share button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share).performClick()
        val chooser = nextStartedIntent()!!
        // The expected text is the server's link base followed by the referral's token.
        val link = db.settings.referral_link_base + db.referrals.values.single { it.userId == user.id }.token
        // The started intent is a chooser, and the share intent inside it carries the link as its
        // text.
        assertEquals(link, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
