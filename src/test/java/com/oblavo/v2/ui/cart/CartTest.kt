/*
 * Robolectric UI tests for the cart. Each test logs in a fresh mobile number and opens a merchant
 * page through openMerchant. It then adds products with add, optionally stores the saved address
 * with chooseAddress, and opens the cart with openCart. The tests check the bill the cart shows
 * against the stub server's data in db, and the arguments handed to the payment page. Several
 * tests reuse controller, which openMerchant sets, to rebuild the activity from its saved state.
 * Helper calls must come in that order: openMerchant first, then add, then openCart.
 */
package com.oblavo.v2.ui.cart

import com.oblavo.v2.serverLogIn
import com.oblavo.v2.launcherHandOver
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.serverCall
import com.oblavo.v2.startLearning
import com.oblavo.v2.ui.temp.LearningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.PaymentState

@RunWith(RobolectricTestRunner::class)
class CartTest {
    @Before
    fun host() = hostStart()

    /**
     * A getter, not a stored value: each read goes through TestBackend.server, so it sees the
     * server as it is at that moment, not as it was when the test object was built.
     */
    private val db get() = TestBackend.server.db

    /**
     * Every call here is a POST; token is left out for routes that need no logged-in user.
     */
    private fun call(path: String, body: String, token: String? = null) = serverCall("POST", path, body, token)

    /**
     * Assigned only by openMerchant; the restore tests call restartFromSavedState on it, so they
     * must open a merchant first.
     */
    private lateinit var controller: ActivityController<LearningActivity>

    /**
     * Logs +60 [mobile] in with a saved address at [location], opens [merchantId]'s page as the
     * merchant-search hand-over does and picks the order type [mode] on its first sheet.
     */
    private fun openMerchant(mobile: String, merchantId: String, location: String, mode: Int): LearningActivity {
        // The login result is read as a JSON object; its access token is used both for the address
        // request and for the launcher hand-over.
        val token = serverLogIn(mobile)
        val access = token["access_token"].asString
        // The address goes to the server before the activity starts, so chooseAddress can later
        // find it in db.addresses.
        call("api/v1/users/address", """{"nickname":"Home","location":"$location","address":"12 Jalan Mawar"}""", access)
        launcherHandOver(access, token["refresh_token"].asString)
        // The !! fails the test outright if the hand-over started no activity; the two extras make
        // the page open the given merchant the way merchant search does.
        controller = startLearning(nextStartedIntent()!!.putExtra("isFromMerchantSearch", true).putExtra("searchMerchantId", merchantId))
        val activity = controller.get()
        // mode is a view id inside the first sheet, such as R.id.delivery or R.id.pick_up, and
        // clicking it picks that order type.
        activity.sheet("Delivery Options").findViewById<View>(mode).performClick()
        return activity
    }

    /** Adds the product named [name] with its default choices ([options]: through the add-on sheet). */
    private fun LearningActivity.add(name: String, options: Boolean = true) {
        // A lambda rather than a value, so every call reads the list's current children; rows
        // bound after the first read are still found.
        val rows = { findViewById<ViewGroup>(R.id.recyclerview).children.filter { it.findViewById<TextView>(R.id.heading).text == name } }
        // first() below is only safe once a matching row exists, so the wait comes before it.
        assertTrue(idleUntil { rows().any() })
        rows().first().findViewById<View>(R.id.add_button).performClick()
        // For products that open no add-on sheet, such as the croissant in the conflict test, the
        // plain add click is the whole step.
        if (!options) return
        sheet("ADDONS").findViewById<View>(R.id.addOnButton).performClick()
        // Waiting for the sheet to go away makes sure the add has finished before the caller adds
        // more or opens the cart.
        assertTrue(idleUntil { supportFragmentManager.findFragmentByTag("ADDONS") == null })
    }

    private fun LearningActivity.sheet(tag: String): View {
        // The nullable cast lets the wait run while the fragment doesn't exist yet; being attached
        // to a window is taken as the sheet being up.
        assertTrue(idleUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isAttachedToWindow == true })
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * TextView.text is a CharSequence, so it is turned into a String to compare equal to string
     * literals.
     */
    private fun LearningActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the cart from the page's cart bar. */
    private fun LearningActivity.openCart() {
        // The cart bar only shows once the cart holds something, so clicking before that would
        // miss it.
        assertTrue(idleUntil { findViewById<View>(R.id.card_view_outer)?.isShown == true })
        findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { nav().currentDestination?.id == R.id.cartFragment })
        // The destination changes before the cart fragment's views exist, hence the second wait
        // for its product list.
        assertTrue(idleUntil { findViewById<View>(R.id.cart_product_recycler_view) != null })
    }

    /** Leaves the user's saved address as the chosen delivery address, as home's location sheet does. */
    private fun LearningActivity.chooseAddress() {
        // Takes the last stored address, the one openMerchant just posted for this test's user.
        val address = db.addresses.values.last()
        val app = ViewModelProvider(this)[AppViewModel::class.java]
        var stored = false
        // The id is written inside the address write's callback, so it is stored only after the
        // address is. stored flips in the innermost callback, and the wait below ends when both
        // writes have finished.
        app.putAddressToDataStore(address.address) { app.putAddressIDToDataStore(address.address_id) { stored = true } }
        assertTrue(idleUntil { stored })
    }

    /** A finger's tap: a view that isn't clickable lets it pass. */
    private fun tap(v: View) {
        // Both events share a down time, and the up comes 50 ms after the down. They go through
        // onTouchEvent rather than performClick, because performClick fires a listener even on a
        // view that isn't clickable. A view that is neither clickable nor long-clickable ignores
        // the touch, so tapping such a view does nothing.
        val t = SystemClock.uptimeMillis()
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun aTwoItemDeliveryCartShowsTheServersBillAndCheckoutOpensPayment() {
        val activity = openMerchant("133100001", "m-nasi", "3.150,101.713", R.id.delivery)
        activity.add("Nasi Ayam Goreng")
        activity.add("Teh Tarik")
        activity.chooseAddress()
        activity.openCart()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        // Sub-total and tax come from the server's bill for the two products, one unit each.
        assertEquals(listOf("14.8", "0.89"), listOf(R.id.total_item_price, R.id.tax_amount).map { activity.text(it) })
        val fee = activity.text(R.id.delivery_charge_amount).toDouble()
        assertTrue(fee > 0)
        // The expected total is built the way it shows, rounded to cents: with a fee of 3.0, 14.8
        // + 0.89 + 3.0 = 18.69, shown as "RM 18.69".
        assertEquals("RM ${Math.round((14.8 + 0.89 + fee) * 100) / 100.0}", activity.text(R.id.grand_total_value))
        // The result of the wait is not asserted; the assertEquals after it then reports the
        // actual text if the contact never appears.
        idleUntil { activity.text(R.id.contact_details_txt) == "(+60) 133100001" }
        assertEquals("(+60) 133100001", activity.text(R.id.contact_details_txt))
        // The order is for someone else: their details go with it.
        activity.findViewById<View>(R.id.order_for_others_txt).performClick()
        val contact = activity.sheet("OrderContactInfoBottomSheetModal")
        contact.findViewById<EditText>(R.id.contact_first_name).setText("Aminah")
        contact.findViewById<EditText>(R.id.phone_number).setText("122223333")
        // Saving the sheet replaces the shown contact with the other person's name and number.
        contact.findViewById<View>(R.id.contact_change_btn).performClick()
        assertEquals("Aminah , (+60) 122223333", activity.text(R.id.contact_details_txt))

        // On the cart page the same container acts as the pay button: checkout creates the order
        // and moves to payment.
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.paymentFragment })
        // single fails unless exactly one order belongs to this mobile, so a second order made by
        // the checkout also fails the test.
        val order = db.orders.values.single { db.users[it.userId]!!.mobile == "133100001" }
        val args = activity.nav().currentBackStackEntry!!.arguments!!
        assertEquals(order.order_id, args.getString("morrOrderID"))
        // The amount handed to payment is the server bill's subTotal, turned into a string the
        // same way.
        assertEquals(order.bill.subTotal.toString(), args.getString("amountPayable"))
        assertEquals(listOf(1, 1), order.lines.map { it.units })
        assertEquals(listOf("Aminah", "122223333", true), listOf("full_name", "mobile_number", "order_for_others").map { order.contact[it] })
    }

    @Test
    fun theCartRestoredFromItsSavedStateShowsItsMerchantsBillAgain() {
        val activity = openMerchant("133100007", "m-nasi", "3.150,101.713", R.id.delivery)
        activity.add("Nasi Ayam Goreng")
        activity.chooseAddress()
        activity.openCart()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        // The cart's merchant, a page argument, goes through the parcel with the saved state.
        val again = controller.restartFromSavedState().get()
        // The restored activity must come back on the cart, not on the merchant page it started
        // from.
        assertEquals(R.id.cartFragment, again.nav().currentDestination?.id)
        assertTrue(idleUntil { again.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        // A single plate gives a sub-total of 12.0, the same bill as before the restart.
        assertEquals("12.0", again.text(R.id.total_item_price))
    }

    @Test
    fun theTableSheetOpenWhenTheCartIsRestoredDoesntStopItAndTheCartAsksForATableAgain() {
        val activity = openMerchant("133100008", "m-nasi", "3.150,101.713", R.id.delivery)
        activity.add("Nasi Ayam Goreng")
        activity.openCart()
        // Switching the cart to dine-in asks for a table number through the table_number sheet.
        activity.findViewById<View>(R.id.dine_in).performClick()
        activity.sheet("table_number")
        // The restart happens while that sheet is still open.
        val again = controller.restartFromSavedState().get()
        assertEquals(R.id.cartFragment, again.nav().currentDestination?.id)
        // The cart, still for dine-in, asks for the table through a sheet of its own, which works.
        val table = again.sheet("table_number")
        table.findViewById<EditText>(R.id.table_no_input).setText("7")
        table.findViewById<View>(R.id.continue_button).performClick()
        // The table row must be shown and carry the entered number; either alone does not pass.
        assertTrue(idleUntil { again.findViewById<TextView>(R.id.table_number).let { it.isShown && it.text == "Table no. 7" } })
    }

    @Test
    fun aCouponBelowItsMinimumCantBeChosenWhileAValidOneLowersTheAmountPayable() {
        val activity = openMerchant("133100002", "m-nasi", "3.150,101.713", R.id.delivery)
        activity.add("Nasi Ayam Goreng")
        activity.chooseAddress()
        activity.openCart()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        // RM 12 doesn't reach WELCOME5's RM 20: its Apply doesn't take a tap.
        activity.findViewById<View>(R.id.use_coupons_layout).performClick()
        // Re-read on each call, because the coupon list is created only after the coupons page
        // opens.
        val coupons = { activity.findViewById<ViewGroup>(R.id.discount_coupons_recycler_view) }
        // Both of the merchant's coupons are listed (the expired OLD20 second); WELCOME5 is first.
        assertTrue(idleUntil { coupons()?.childCount == 2 })
        // tap, not performClick: the Apply button below the minimum isn't clickable, and a real
        // tap on it does nothing.
        tap(coupons().getChildAt(0).findViewById(R.id.apply))
        // Running the main looper lets any work the tap started finish, so the page check below is
        // not made too early.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.discountCouponsFragment, activity.nav().currentDestination?.id)
        activity.findViewById<View>(R.id.arrow_back).performClick()
        // A second plate makes RM 24: now the coupon applies and the server takes its RM 5 off.
        assertTrue(idleUntil { activity.findViewById<ViewGroup>(R.id.cart_product_recycler_view)?.childCount == 1 })
        activity.findViewById<ViewGroup>(R.id.cart_product_recycler_view).getChildAt(0).findViewById<View>(R.id.plus_btn).performClick()
        assertTrue(idleUntil { activity.text(R.id.total_item_price) == "24.0" })
        // The total before the coupon is parsed as a number so that the expected total can be
        // computed from it.
        val before = activity.text(R.id.grand_total_value).removePrefix("RM ").toDouble()
        activity.findViewById<View>(R.id.use_coupons_layout).performClick()
        assertTrue(idleUntil { coupons()?.childCount == 2 })
        tap(coupons().getChildAt(0).findViewById(R.id.apply))
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.cartFragment && activity.findViewById<View>(R.id.applied_coupon_layout)?.isShown == true })
        // The expected text comes from Double arithmetic: a total of 30.0 must become "RM 25.0".
        assertTrue(idleUntil { activity.text(R.id.grand_total_value) == "RM ${before - 5}" })
        // Taking a plate off would fall below the minimum: the coupon goes first, once confirmed.
        activity.findViewById<ViewGroup>(R.id.cart_product_recycler_view).getChildAt(0).findViewById<View>(R.id.minus_btn).performClick()
        // Going below the coupon's minimum first shows a confirmation dialog; the wait is on its
        // sub-heading being visible.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sub_heading)?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_response).performClick()
        assertTrue(idleUntil { activity.text(R.id.total_item_price) == "12.0" })
        // Once confirmed, the applied coupon is removed and the coupon chooser shows again.
        assertFalse(activity.findViewById<View>(R.id.applied_coupon_layout).isShown)
        assertTrue(activity.findViewById<View>(R.id.use_coupons_layout).isShown)
    }

    @Test
    fun payNowWithoutADeliveryAddressAsksForOneAndStopsTheSpinner() {
        val activity = openMerchant("133100006", "m-nasi", "3.150,101.713", R.id.delivery)
        activity.add("Teh Tarik")
        activity.openCart()
        // Opening the cart without a chosen address already shows a dialog, which is dismissed so
        // the pay click can be tested.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Please add a delivery address", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.error_msg).text.toString())
        // The spinner started by the pay click must be hidden again after the error.
        assertFalse(activity.findViewById<View>(R.id.pay_now_spinner_containers).isShown)
    }

    @Test
    fun aProductTheStoreDoesntDeliverIsListedFromTheConflict() {
        // The page opens for pick-up, and the cart is switched to delivery later so the conflict
        // shows up in the cart.
        val activity = openMerchant("133100003", "m-kopi", "3.153,101.708", R.id.pick_up)
        activity.add("Butter Croissant", options = false)
        activity.chooseAddress()
        activity.openCart()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.order_summary_view_container)?.isShown == true })
        activity.findViewById<View>(R.id.delivery).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Only the start of the message is checked: it names the product that the store doesn't
        // deliver.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.error_msg).text.startsWith("Butter Croissant - Not available for delivery"))
    }

    @Test
    fun anAddressOutOfRangeShowsTheServersMessage() {
        // A different saved location from the other tests, outside the merchant's delivery range.
        val activity = openMerchant("133100004", "m-nasi", "3.300,101.710", R.id.delivery)
        activity.add("Teh Tarik")
        activity.chooseAddress()
        activity.openCart()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.error_msg).text.endsWith("Warung Pak Ali delivers within 5 km"))
        // With the error, the order summary stays hidden.
        assertFalse(activity.findViewById<View>(R.id.order_summary_view_container).isShown)
    }

    @Test
    fun rewardPointsLowerTheAmountPayableHandedToPayment() {
        val activity = openMerchant("133100005", "m-nasi", "3.150,101.713", R.id.pick_up)
        // 20 points: the store's bronze 2% back on an earlier RM 100 paid there.
        val user = db.users.values.single { it.mobile == "133100005" }
        // The payment is prepared with this user's token, found as the first token mapped to the
        // user's id.
        val paid = call("api/v1/payments/prepare", """{"order":{"merchant_id":"m-nasi"},"payment_data":{"PymtMethod":"CC","Amount":"100"}}""", db.tokens.entries.first { it.value == user.id }.key)
        // The payment is marked paid directly in the stub's store, with no payment flow run, so
        // that the user holds reward points.
        db.payments.getValue(paid["payment_id"].asString).state = PaymentState.PAID
        activity.add("Nasi Ayam Goreng")
        activity.openCart()
        assertTrue(idleUntil { activity.text(R.id.reward_points_value) == "20.0 MORR Points" })
        // No reward is applied yet: the total is the server's bill for one plate.
        assertEquals("RM 12.72", activity.text(R.id.grand_total_value))
        activity.findViewById<View>(R.id.apply_reward_txt).performClick()
        // Applying the 20 points takes RM 2.0 off: 12.72 − 2.0 = 10.72.
        assertEquals(listOf("-2.0", "RM 10.72"), listOf(R.id.reward_saved_value, R.id.grand_total_value).map { activity.text(it) })
        activity.findViewById<View>(R.id.view_cart_containers).performClick()
        assertTrue(idleUntil { activity.nav().currentDestination?.id == R.id.paymentFragment })
        val args = activity.nav().currentBackStackEntry!!.arguments!!
        // Payment receives the lowered amount and a flag saying points were redeemed.
        assertEquals(listOf("10.72", true), listOf(args.getString("amountPayable"), args.getBoolean("isReedemPoints")))
    }
}
