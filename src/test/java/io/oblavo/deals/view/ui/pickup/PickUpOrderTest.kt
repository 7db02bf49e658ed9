/*
 * Robolectric tests for pick-up and dine-in ordering and for paying an order that was already
 * checked out. They reuse the delivery tests' helpers to log in, open a store's menu, add products
 * and follow started screens. checkout clicks the cart's checkout button, waits for the status
 * screen to read PAYMENT PENDING and returns the stub server's stored order. Each test can then
 * compare the screens with what was stored.
 */
package io.oblavo.deals.view.ui.pickup

import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import io.oblavo.deals.R
import io.oblavo.deals.view.ui.delivery.add
import io.oblavo.deals.view.ui.delivery.logIn
import io.oblavo.deals.view.ui.delivery.menu
import io.oblavo.deals.view.ui.delivery.opened
import io.oblavo.deals.view.ui.delivery.text
import io.oblavo.deals.view.ui.checkoutChickenRice
import io.oblavo.deals.view.ui.logInAsLauncher
import io.oblavo.deals.view.ui.openedNext
import io.oblavo.deals.view.ui.storePayments.OrdersPayment
import android.widget.GridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickUpOrderTest {
    @Before
    fun host() = hostStart()

    private fun checkout(cart: OrderCartPicActivity): stubserver.Order {
        cart.findViewById<View>(R.id.checkout_btn).performClick()
        val status = opened(PreparingPickUpActivity::class.java)
        // Waiting for the status first means the order exists on the server before it is looked
        // up.
        assertTrue(idleUntil { status.text(R.id.order_status) == "PAYMENT PENDING" })
        return TestBackend.server.db.orders.getValue(status.intent.getStringExtra("order_id")!!)
    }

    @Test
    fun aLineRemovedFromThePickUpCartLeavesTheBillAndTheOrder() {
        val token = logIn("122002003")
        val menu = menu(PickUpActivity::class.java, token, "m-kopi", "s-kopi")
        add(menu, "Latte", 2, PickupCartActivity::class.java)
        // rows() reads only the shown tab, so the second tab must be selected before its product
        // can be found.
        menu.findViewById<View>(R.id.menu_tabs).let { (it as com.google.android.material.tabs.TabLayout).getTabAt(1)!!.select() }
        add(menu, "Butter Croissant", 1, PickupCartActivity::class.java)
        menu.findViewById<View>(R.id.view_cart).performClick()
        val cart = opened(OrderCartPicActivity::class.java)
        val lines = cart.findViewById<RecyclerView>(R.id.order_items)
        // 2 x 9.00 + 6.50 with 8% tax.
        assertTrue(idleUntil { cart.text(R.id.cart_totals).endsWith("Total RM 26.46") })
        // Worked: 2 × 9.00 + 6.50 = 24.50, plus 8% tax = 26.46. Without the croissant, 18.00 ×
        // 1.08 = 19.44.
        lines.children.first { it.findViewById<TextView>(R.id.item_name).text == "Butter Croissant" }.findViewById<View>(R.id.remove_btn).performClick()
        assertTrue(idleUntil { cart.text(R.id.cart_totals).endsWith("Total RM 19.44") })

        val order = checkout(cart)
        assertEquals(listOf("Latte" to 2), order.lines.map { it.product.product_name to it.units })
        // Order type 2 is a pick-up order, and no table number was given.
        assertEquals(2 to 19.44, order.orderType to order.bill.subTotal)
        assertNull(order.tableNumber)
    }

    @Test
    fun aDineInCheckoutCarriesTheTableNumber() {
        val token = logIn("122002004")
        // Built by hand to add table_num, which the menu helper does not set; no refresh token is
        // passed here.
        val menu = Robolectric.buildActivity(PickUpActivity::class.java, Intent().putExtra("access_token", token)
            .putExtra("merchantId", "m-nasi").putExtra("storeId", "s-nasi").putExtra("table_num", "7")).setup().get()
        add(menu, "Nasi Lemak", 1, PickupCartActivity::class.java)
        menu.findViewById<View>(R.id.view_cart).performClick()
        val order = checkout(opened(OrderCartPicActivity::class.java))
        // With a table number the order type is 3, and the string extra "7" is stored as the
        // number 7.
        assertEquals(listOf(3, 7), listOf(order.orderType, order.tableNumber))
    }

    @Test
    fun payingAnExistingOrderByItsIdOpensItsPaymentAtItsTotal() {
        val orderId = checkoutChickenRice(logInAsLauncher("122002005"))
        // The cart is opened by the order's id and shows that existing order rather than building
        // a new one.
        val cart = Robolectric.buildActivity(OrderCartPicActivity2::class.java, Intent().putExtra("morr_id", orderId)
            .putExtra("merchantId", "m-nasi")).setup().get()
        // 2 x 12.00 + 6% tax.
        assertTrue(idleUntil { cart.text(R.id.sub_total) == "Total RM 25.44" })
        cart.findViewById<View>(R.id.pay_now).performClick()
        val payment = openedNext(OrdersPayment::class.java)
        // The payment screen receives the order id, the total as text and the merchant's name as
        // extras.
        assertEquals(listOf(orderId, "25.44", "Warung Pak Ali"), listOf("order_id", "amount", "merchant_name").map { payment.intent.getStringExtra(it) })
        val banks = payment.findViewById<GridView>(R.id.grid_online)
        // Two banks are offered. Clicking the first must make the app prepare a payment of the
        // whole 25.44 against this order.
        assertTrue(idleUntil { banks.adapter?.count == 2 })
        banks.performItemClick(null, 0, 0)
        assertTrue(idleUntil { TestBackend.server.db.payments.values.any { it.orderId == orderId && it.amount == 25.44 } })
    }
}
