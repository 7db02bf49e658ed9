/*
 * Robolectric tests for delivery ordering, plus top-level helpers that the pick-up tests import.
 * The helpers log in and start home as the launcher hands over, and build a store's menu activity
 * with the extras the cart and merchant screens pass. They also add products through the product
 * page and follow each screen change by taking the next started intent. Orders, totals and
 * addresses are checked against TestBackend.server.db, so each assertion compares what a screen
 * shows with what the stub server stored.
 */
package io.oblavo.deals.view.ui.delivery

import com.oblavo.v2.launcherHandOver
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import com.oblavo.v2.nav
import com.oblavo.v2.nextStartedIntent
import com.oblavo.v2.serverCall
import com.oblavo.v2.serverLogIn
import com.oblavo.v2.startLearning
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logs +60 [mobile] in through the server's routes and starts the app on its home page, as the launcher hands over. */
internal fun logIn(mobile: String): String {
    val token = serverLogIn(mobile)["access_token"].asString
    launcherHandOver(token, "refresh")
    val home = startLearning(nextStartedIntent()!!).get()
    // Home is settled before returning, so anything it starts is already queued when the test goes
    // on.
    idleUntil { home.nav().currentDestination != null }
    return token
}

/** Starts the next screen the app asks for (home's location permission request aside), checking it is [screen]. */
internal fun <T : Activity> opened(screen: Class<T>): T {
    var next: Intent? = null
    // Each poll consumes one started intent. takeIf drops a permission request and polling
    // continues; any other intent is kept in next and ends the wait.
    assertTrue(idleUntil { nextStartedIntent()?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }?.also { next = it } != null })
    val intent = next!!
    // When the intent names no component, the whole intent's text is compared instead, so the
    // failure message shows what was started.
    assertEquals(screen.name, intent.component?.className ?: intent.toString())
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** A store's menu as the cart and merchant screens open it. */
internal fun <T : Activity> menu(screen: Class<T>, token: String, merchantId: String, storeId: String): T =
    Robolectric.buildActivity(screen, Intent().putExtra("access_token", token).putExtra("refresh_token", "refresh")
        .putExtra("merchantId", merchantId).putExtra("storeId", storeId)).setup().get()

/** Opens [product] from the shown menu tab, sets how many and adds it to the cart. */
internal fun add(menu: Activity, product: String, units: Int, page: Class<out DeliveryCartActivity>) {
    // The menu fills from the server, so the row is awaited before clicking. rows() sees only the
    // tab on screen.
    assertTrue(idleUntil { menu.rows().any { it.findViewById<TextView>(R.id.item_title).text == product } })
    // The first row with exactly that title is clicked; a later row with the same title is never
    // reached.
    menu.rows().first { it.findViewById<TextView>(R.id.item_title).text == product }.performClick()
    val cart = opened(page)
    // The clicks assume the page starts at one unit: for 2 units there is one click on plus. For
    // units of 1 or less there are no clicks, because repeat runs zero times for zero or a
    // negative count.
    repeat(units - 1) { cart.findViewById<View>(R.id.plus_btn).performClick() }
    cart.findViewById<View>(R.id.add_to_cart).performClick()
    // A finished add closes the product page and returns to the menu.
    assertTrue(cart.isFinishing)
}

/**
 * Only shown RecyclerViews with the id recycler count, so a menu tab hidden behind another adds no
 * rows. Their children are the rows currently attached, not every item in the adapter.
 */
internal fun Activity.rows(): List<View> = window.decorView.all().filterIsInstance<RecyclerView>()
    .filter { it.id == R.id.recycler && it.isShown }.flatMap { it.children }.toList()
/**
 * Walks the tree depth first, each view before its children; a view that is not a group yields
 * only itself.
 */
internal fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Warung Pak Ali's delivery menu for a user logged in as +60 [mobile] who has saved one address. */
private fun menuWithASavedAddress(mobile: String): DeliveryActivity {
    val token = logIn(mobile)
    // The address is saved through the server's route before the menu opens, so the cart's address
    // list has exactly one entry to pick.
    serverCall("POST", "api/v1/users/address", """{"nickname":"Home","location":"3.1390,101.6869","address":"1 Jalan Sultan","city":"Kuala Lumpur"}""", token)
    return menu(DeliveryActivity::class.java, token, "m-nasi", "s-nasi")
}

@RunWith(RobolectricTestRunner::class)
class DeliveryOrderTest {
    @Before
    fun host() = hostStart()

    @Test
    fun twoProductsFromTheMenuAreCheckedOutToTheChosenAddressAtTheServersTotal() {
        val menu = menuWithASavedAddress("122002001")
        add(menu, "Nasi Lemak", 2, DeliveryCartActivity::class.java)
        // Two units of Nasi Lemak and one Nasi Ayam Goreng give the cart two lines.
        add(menu, "Nasi Ayam Goreng", 1, DeliveryCartActivity::class.java)
        menu.findViewById<View>(R.id.view_cart).performClick()
        val cart = opened(OrderCartActivity::class.java)
        val lines = cart.findViewById<RecyclerView>(R.id.order_items)
        assertTrue(idleUntil { lines.childCount == 2 })
        // The lines are compared as a set, so their order is not checked.
        assertEquals(setOf("2 Nasi Lemak", "1 Nasi Ayam Goreng"), lines.children.map {
            it.findViewById<TextView>(R.id.item_cnt).text.toString() + " " + it.findViewById<TextView>(R.id.item_name).text }.toSet())

        val addresses = cart.findViewById<ListView>(R.id.address_list)
        assertTrue(idleUntil { addresses.childCount == 1 })
        addresses.performItemClick(addresses.getChildAt(0), 0, 0)
        // Checkout is clicked only once totals show for the chosen address.
        assertTrue(idleUntil { cart.text(R.id.cart_totals).isNotEmpty() })
        cart.findViewById<View>(R.id.checkout_btn).performClick()
        val status = opened(AlmostDeliveryActivity::class.java)
        // The order id comes from the status screen's intent; getValue fails if the server stored
        // no such order.
        val order = TestBackend.server.db.orders.getValue(status.intent.getStringExtra("order_id")!!)
        assertEquals(listOf("Nasi Lemak" to 2, "Nasi Ayam Goreng" to 1), order.lines.map { it.product.product_name to it.units })
        // Nasi Lemak costs 8.50, since one unit reads Items RM 8.5 in the next test. So 2 × 8.50 =
        // 17.00, and the 29.00 total leaves 12.00 for Nasi Ayam Goreng.
        assertEquals(29.0, order.bill.totalProductPrice, 0.0)
        assertTrue(order.bill.deliveryCharge > 0)
        // The cart's last line and the status screen must both equal the stored order's subTotal,
        // printed as Kotlin prints a Double.
        assertTrue(cart.text(R.id.cart_totals).endsWith("Total RM ${order.bill.subTotal}"))
        assertTrue(idleUntil { status.text(R.id.order_status) == "PAYMENT PENDING" })
        assertEquals("Total RM ${order.bill.subTotal}", status.text(R.id.order_total))
    }

    @Test
    fun aLineEditedAfterTheAddressIsChosenIsBilledAgainOnReturnToTheCart() {
        val menu = menuWithASavedAddress("122002003")
        add(menu, "Nasi Lemak", 1, DeliveryCartActivity::class.java)
        menu.findViewById<View>(R.id.view_cart).performClick()
        val cart = opened(OrderCartActivity::class.java)
        val addresses = cart.findViewById<ListView>(R.id.address_list)
        assertTrue(idleUntil { addresses.childCount == 1 })
        addresses.performItemClick(addresses.getChildAt(0), 0, 0)
        // The trailing newline anchors the match to the whole items figure, so 8.55 would not
        // pass.
        assertTrue(idleUntil { cart.text(R.id.cart_totals).startsWith("Items RM 8.5\n") })

        cart.findViewById<RecyclerView>(R.id.order_items).getChildAt(0).findViewById<View>(R.id.edit_btn).performClick()
        val line = opened(DeliveryCartActivity::class.java)
        // One plus from one unit makes two, so the items total doubles to 17.0.
        line.findViewById<View>(R.id.plus_btn).performClick()
        line.findViewById<View>(R.id.add_to_cart).performClick()
        // The edited line's page closes and the cart shows again.
        getInstrumentation().callActivityOnPause(cart)
        // Pausing and then resuming the cart replays its return to the front; the new total shows
        // only if the cart bills again on resume.
        getInstrumentation().callActivityOnResume(cart)
        assertTrue(idleUntil { cart.text(R.id.cart_totals).startsWith("Items RM 17.0\n") })
    }

    @Test
    fun anAddressRefusedByTheServerIsNotStoredAndTheFormSaysWhyThenSavedListsInTheCart() {
        val token = logIn("122002002")
        // This user has saved no address, so the cart's address list starts empty.
        val menu = menu(DeliveryActivity::class.java, token, "m-nasi", "s-nasi")
        add(menu, "Teh Tarik", 1, DeliveryCartActivity::class.java)
        menu.findViewById<View>(R.id.view_cart).performClick()
        val cart = opened(OrderCartActivity::class.java)
        cart.findViewById<View>(R.id.add_address).performClick()
        // The device's last location, which the form starts from.
        Preferences.setGeoLocationLat(cart, "3.1400")
        Preferences.setGeoLocationLong(cart, "101.6900")
        // The form is built only here, after the click and after the preferences are written, so
        // it starts from 3.1400,101.6900.
        val form = opened(AddAddressActivity::class.java)
        form.findViewById<EditText>(R.id.address_nickname).setText("Office")
        form.findViewById<EditText>(R.id.address_postcode).setText("50050")
        // Without the address line the server refuses the address, stores nothing, and the form shows its answer.
        form.findViewById<View>(R.id.save_address).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("address is required", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(!form.isFinishing)
        // tokens maps the access token to its user, so stored addresses can be matched by owner.
        val user = TestBackend.server.db.tokens.getValue(token)
        assertTrue(TestBackend.server.db.addresses.values.none { it.userId == user })
        ShadowDialog.getLatestDialog().dismiss()
        form.findViewById<EditText>(R.id.address_line).setText("2 Jalan Raja")
        form.findViewById<View>(R.id.save_address).performClick()
        // A save that the server accepts finishes the form.
        assertTrue(idleUntil { form.isFinishing })
        val saved = TestBackend.server.db.addresses.values.single { it.userId == user }
        // The location is the preference pair joined by a comma, and the postcode is stored as a
        // number rather than as the typed text.
        assertEquals(listOf("3.1400,101.6900", "2 Jalan Raja", 50050), listOf(saved.location, saved.address, saved.postcode))

        // A fresh cart built with the same intent loads its addresses again, so the new address
        // must appear there.
        Robolectric.buildActivity(OrderCartActivity::class.java, cart.intent).setup().get().let { again ->
            val addresses = again.findViewById<ListView>(R.id.address_list)
            assertTrue(idleUntil { addresses.childCount == 1 })
            assertEquals("Office", addresses.getChildAt(0).findViewById<TextView>(R.id.addressNickName).text)
        }
    }
}
