/*
 * Checks that ReadyOrders lists only orders moved to READY, newest first and ten per page, and
 * loads the eleventh on scroll.
 */
package io.oblavo.deals.view.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.TestBackend
import com.oblavo.v2.hostStart
import com.oblavo.v2.idleUntil
import io.oblavo.deals.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadyOrdersTest {
    @Before
    fun host() = hostStart()

    @Test
    fun theOrderHistoryListsTheReadyOrdersAndLoadsMoreOnScroll() {
        val token = logInAsLauncher("122002103")
        val db = TestBackend.server.db
        // Eleven pick-up orders, each of two units.
        val ready = (1..11).map { checkoutChickenRice(token) }
        // Each is moved to READY by staff on the server.
        ready.forEach { db.move(db.orders.getValue(it), "READY", "staff") }
        // A twelfth order stays unready, so the list must stop at eleven.
        checkoutChickenRice(token)

        val history = Robolectric.buildActivity(ReadyOrders::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.ro_list)
        assertTrue(idleUntil { list.adapter?.itemCount == 10 && list.childCount > 0 })
        list.layoutManager!!.findViewByPosition(0)!!.let {
            // The newest ready order comes first.
            assertEquals("Order ID - #${ready.last()}", it.findViewById<TextView>(R.id.order_id).text.toString())
            assertEquals("Warung Pak Ali", it.findViewById<TextView>(R.id.order_merchant_name).text.toString())
            assertEquals("2 Items", it.findViewById<TextView>(R.id.items).text.toString())
            assertEquals("READY", it.findViewById<TextView>(R.id.current_status).text.toString())
        }
        // Scrolling far down triggers the second page with the one remaining order.
        list.scrollBy(0, 100_000)
        assertTrue(idleUntil { list.adapter?.itemCount == 11 })
        assertTrue(history.stopScrolling)
    }
}
