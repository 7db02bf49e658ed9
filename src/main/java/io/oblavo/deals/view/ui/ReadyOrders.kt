package io.oblavo.deals.view.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.OrderHistoryItem
import io.oblavo.deals.utilities.Utilities
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.OrderHistoryRecycleView
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * The user's orders that are ready, a page at a time as the list scrolls to its end; a tap on one
 * asks support about it on WhatsApp.
 */
class ReadyOrders : AppCompatActivity() {
    val TAG = "ReadyOrders"
    var stopScrolling = false
    var skip = 0
    lateinit var loadingBar: View
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var list: RecyclerView
    private val orders = ArrayList<OrderHistoryItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ready_orders)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        loadingBar = findViewById(R.id.ro_loading)
        findViewById<View>(R.id.ro_back).setOnClickListener { finish() }
        list = findViewById<RecyclerView>(R.id.ro_list).apply {
            layoutManager = LinearLayoutManager(this@ReadyOrders)
            addOnScrollListener(ReadyOrdersScrollListener(this@ReadyOrders))
        }
        getOrdersHistoryAPI(true, 0)
    }

    /** Loads the page of ready orders from [skip] on: the first replaces the list, a later one extends it. */
    fun getOrdersHistoryAPI(isFirstPage: Boolean, skip: Int) {
        stopScrolling = true
        viewModel.getOrderByStatusModel("READY", skip, PAGE, Preferences.getAccessToken(this))!!.once(this) { page ->
            loadingBar.visibility = View.GONE
            if (isFirstPage) orders.clear()
            orders += page.orders.map { o ->
                val d = o.order_detail
                OrderHistoryItem(d.status, d.order_id, d.merchant_name, d.items, d.total_price, d.cashback_points_received, d.current_track_status)
            }
            // Each page makes a new adapter over the list as it now stands.
            if (orders.isNotEmpty()) list.swapAdapter(OrderHistoryRecycleView(this, orders, orders.size), false)
            this.skip = page.paging.next
            stopScrolling = this.skip < 0
        }
    }

    fun setOnClick(orderHistoryList: ArrayList<OrderHistoryItem>, position: Int) {
        Utilities.onOrderTrackSupportClickListener(this, Preferences.getAccessToken(this), orderHistoryList[position].order_id)
    }

    private companion object {
        const val PAGE = 10
    }
}
