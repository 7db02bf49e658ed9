/*
 * Reuses OrderCartActivity for pick-up and dine-in orders. The cart comes from the pick-up file,
 * the address part is hidden and never loaded, and the parent's onResume pricing lands in
 * checkout(true), which needs no address. checkout keeps a snapshot of the lines in products,
 * which payNow later sends. The order type is 2 for pick-up, or 3 when a table number is set.
 */
package io.oblavo.deals.view.ui.pickup

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.model.DineInCheckout
import io.oblavo.deals.model.OrderCheckoutPickUp
import io.oblavo.deals.model.OrderPreProcessPickUp
import io.oblavo.deals.model.Product
import io.oblavo.deals.model.ProductCheckout
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DecimalLimiter
import io.oblavo.deals.view.ui.delivery.OrderCartActivity
import io.oblavo.deals.view.ui.delivery.once
import java.util.HashMap

/**
 * The merchant's pick-up cart; with a table number ("table_num") a dine-in order. Checkout prices
 * the cart and places the order.
 */
class OrderCartPicActivity : OrderCartActivity(), DecimalLimiter {

    val logtag = "OrderCartPicActivity"
    /**
     * Read after the parent's onCreate but before its onResume, so the first pricing already uses
     * the right order type.
     */
    var tableNumber: String? = null
    private var products = listOf<ProductCheckout>()

    override fun readCart(): HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readPickUpJSONFile(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tableNumber = intent.getStringExtra("table_num")
        findViewById<View>(R.id.delivery_address).visibility = View.GONE
        // Replaces the listener the parent's onCreate put on the same button.
        findViewById<View>(R.id.checkout_btn).setOnClickListener(OrderCartPicSafeClickListener(OrderCartPicOnClick(this)))
    }

    override fun loadAddresses() {}

    override fun recalculatePrice() = checkout(true)

    private fun orderType() = if (tableNumber == null) 2 else 3

    /** Takes the cart's lines for checkout; with [showBill] also asks for their bill. */
    fun checkout(showBill: Boolean) {
        items = ArrayList(readCart()?.get(merchantId)?.values.orEmpty())
        // payNow sends this list, so it holds the lines from the last checkout call.
        products = checkoutProducts()
        if (showBill) preProcess(true)
    }

    /** Asks the server for the bill; [showBill] false shows only a refusal. */
    fun preProcess(showBill: Boolean) {
        val lines = items.map { Product(it.product_price, it.product_id, it.note, it.item_cnt) }
        viewModel.getOrderPreProcessPkModel(access_token, OrderPreProcessPickUp(orderType(), lines, storeId.toString()))!!.once(this) {
            // With showBill false, a priced cart leaves the screen as it is.
            if (showBill || it.data == null) showBill(it.data, it.detail)
        }
    }

    /** Places the pick-up order, or the dine-in order for [tableNumber]. */
    fun payNow() {
        val store = storeId.toString()
        val table = tableNumber
        if (table == null) {
            viewModel.getOrderCheckoutPkModel(access_token, OrderCheckoutPickUp(2, products, store))!!.once(this) {
                placed(it.checkout_details, it.message, PreparingPickUpActivity::class.java)
            }
        } else {
            viewModel.getDineInCheckoutModel(access_token, DineInCheckout(3, products, store, table.toInt()))!!.once(this) {
                // This branch stores only the order id, not the store's order id that placed also
                // stores.
                Preferences.setMorrOrderId(this, it.checkout_details.morr_order_id)
                startActivity(Intent(this, PreparingPickUpActivity::class.java)
                    .putExtra("order_id", it.checkout_details.morr_order_id).putExtra("access_token", access_token))
            }
        }
    }
}
