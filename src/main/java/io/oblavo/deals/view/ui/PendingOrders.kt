/*
 * The pending orders answer starts a chain: loadMerchants fetches one merchant per order, in
 * order, adding each to merchants. Once the two lists are the same length, it fills the list.
 * Merchant i therefore belongs to order i, which both the adapter and the tap handler rely on.
 * Each new pending orders answer restarts the chain with an empty merchant list.
 */
package io.oblavo.deals.view.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.model.MerchantDetails
import io.oblavo.deals.model.PayWithMorrOrder
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.CustomListView
import io.oblavo.deals.view.adapter.PndgOrderAdapter
import io.oblavo.deals.view.ui.storePayments.OrdersPayment
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** The user's "pay with Morr" orders still waiting for payment, each with its merchant and total. */
class PendingOrders : AppCompatActivity() {

    private lateinit var viewModel: MainActivityViewModel
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_orders)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        token = Preferences.getAccessToken(this)
        // This observes every answer rather than only one, so each update rebuilds the list from
        // scratch.
        viewModel.getPendingOrdersModel(token)!!.observe(this) { pending ->
            loadMerchants(ArrayList(pending.orders.orEmpty()), ArrayList())
        }
    }

    /**
     * Fetches the merchant of each order in turn, since the repository keeps one merchant holder,
     * then shows the orders with their merchants at the same positions.
     */
    private fun loadMerchants(orders: ArrayList<PayWithMorrOrder>, merchants: ArrayList<Merchant>) {
        // Matching sizes mean every order has its merchant; with 3 orders the calls fetch indexes
        // 0, 1 and 2, then 3 == 3 shows the list.
        if (merchants.size == orders.size) {
            if (orders.isNotEmpty()) {
                findViewById<CustomListView>(R.id.po_list).adapter = PndgOrderAdapter(this, orders, orders.size, merchants)
                // A tap pays that order.
                findViewById<CustomListView>(R.id.po_list).setOnItemClickListener { _, _, i, _ ->
                    startActivity(Intent(this, OrdersPayment::class.java).putExtra("order_id", orders[i].morr_order_id)
                        .putExtra("merchant_id", orders[i].merchant_id).putExtra("merchant_name", merchants[i].name)
                        .putExtra("amount", orders[i].total_amount.toString()))
                }
            }
            // With no orders the list is left as it was and nothing is fetched.
            return
        }
        // The next order to fetch is the one at merchants.size; no location is sent.
        val merchant = viewModel.getMerchantModel(this, token, null, orders[merchants.size].merchant_id)!!
        merchant.observe(this, object : Observer<MerchantDetails> {
            override fun onChanged(value: MerchantDetails) {
                // The observer is removed before recursing, so a later value on the same holder
                // cannot add a second merchant for this order.
                merchant.removeObserver(this)
                // An answer without data still adds a blank merchant, which keeps the positions of
                // the two lists aligned.
                merchants.add(value.data ?: Merchant())
                loadMerchants(orders, merchants)
            }
        })
    }
}
