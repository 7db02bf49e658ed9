/*
 * Fetches one order's products from MainActivityViewModel and fills the status, total and product
 * list from the first answer only, so later answers do not refresh the screen.
 */
package io.oblavo.deals.view.ui.delivery

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.DeliveryStatusItems
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.DeliveryRecycleView
import io.oblavo.deals.viewmodel.MainActivityViewModel

/** An order's progress: its tracking state, its lines and its total, as the server has them. */
open class AlmostDeliveryActivity : AppCompatActivity(), DecimalLimiter {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_status)
        val token = intent.getStringExtra("access_token") ?: Preferences.getAccessToken(this)
        // Without an extra, the order is the one OrderCartActivity.placed last stored in
        // Preferences.
        val orderId = intent.getStringExtra("order_id") ?: Preferences.getMorrOrderId(this)
        ViewModelProvider(this)[MainActivityViewModel::class.java].getOrderedProductsModel(token, orderId)!!.once(this) { order ->
            val details = order.data.order_details
            // Underscores become spaces, so "on_the_way" shows as "on the way".
            findViewById<TextView>(R.id.order_status).text = details.current_track_status.replace('_', ' ')
            findViewById<TextView>(R.id.order_total).text = "Total RM ${details.total_price}"
            findViewById<RecyclerView>(R.id.order_products).apply {
                layoutManager = LinearLayoutManager(context)
                // Each ordered product becomes one row holding its name, line price and quantity.
                adapter = DeliveryRecycleView(context, ArrayList(order.data.products.map {
                    DeliveryStatusItems(it.product.product_name, it.total_price, it.number_of_products)
                }))
            }
        }
    }
}
