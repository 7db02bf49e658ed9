/*
 * Loads more order history when a RecyclerView is scrolled down to its bottom. It shows the
 * ReadyOrders loading bar and requests the next page from its skip offset, unless the
 * stopScrolling flag says no more data remains.
 */
package io.oblavo.deals.view.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

class ReadyOrdersScrollListener(private val orders: ReadyOrders) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is false at the bottom, and dy > 0 limits this to downward
        // scrolls, so scroll callbacks with dy 0 do not start a load.
        if (!recyclerView.canScrollVertically(1) && dy > 0) {
            //End of List
            Log.e(orders.TAG, "Reached end of page scroll ${orders.stopScrolling}")
            // The bar is hidden first and shown again only when a request is actually made.
            orders.loadingBar.visibility = View.GONE
            if (!orders.stopScrolling) {
                //call API
                orders.loadingBar.visibility = View.VISIBLE
                Log.e(orders.TAG, "Call order history api and scroll flag is? ${orders.stopScrolling}")
                orders.getOrdersHistoryAPI(false, orders.skip)
            } else {
                // Shown on every downward scroll that reaches the bottom once stopScrolling is
                // set.
                Toast.makeText(orders.applicationContext, "No more data to load!", Toast.LENGTH_LONG).show()
            }

        } else if (!recyclerView.canScrollVertically(-1)) {
            //Start of List
        }
    }

}
