/*
 * Binds OrderHistoryItem entries into RecyclerView rows and sends row clicks back to the hosting
 * screen. onCreateViewHolder inflates order_row_list and wraps it in VH, which looks up the row's
 * TextViews. onBindViewHolder then reads the item at the position from orderHistory and writes its
 * fields as labelled text. Each bound row gets a click listener that casts context to ReadyOrders
 * and calls setOnClick with the list and position, so the adapter must be built with a ReadyOrders
 * context. After replacing orderHistory, callers invoke updateList.
 */
package io.oblavo.deals.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.OrderHistoryItem
import io.oblavo.deals.view.ui.ReadyOrders
import java.util.ArrayList

/**
 * The item count follows orderHistory; len gives it only while no list is set.
 */
class OrderHistoryRecycleView(
    private val context: Context,
    private val orderHistoryList: ArrayList<OrderHistoryItem>?,
    private val len: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the same list reference. Rows bind from orderHistory, and a click passes
     * orderHistory.
     */
    var orderHistory = orderHistoryList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while the RecyclerView itself attaches the row.
        @SuppressLint("InflateParams")
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.order_row_list, parent, false)

        return VH(view);
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (orderHistory != null) {
            if(orderHistory?.isNotEmpty() == true){
                // The item is forced non-null, and a position at or past the list size would
                // throw; reporting the list size in getItemCount keeps positions in range.
                val index = orderHistory?.get(position)!!;

                // The cast to VH holds because onCreateViewHolder creates only VH, and after it
                // Kotlin treats holder as VH for the following lines.
                val order_idTxt = index.order_id
                    (holder as VH).order_id.setText("Order ID - #${index.order_id}")

                val order_merchant_nameTxt = index.merchant_name
                    holder.order_merchant_name.setText(index.merchant_name)

                val itemsTxt = index.items
                    holder.items.setText("${index.items} Items")

                val subTotal = index.total_price
                    holder.subTotal.setText("RM ${index.total_price}")

                val cashback = index.cashback_points
                    holder.cashback.setText("${index.cashback_points} Points")

                val status = index.current_track_status
                    holder.current_status.setText(index.current_track_status.toString())

                (holder as VH).itemView.setOnClickListener {
                    // orderHistory is read when the row is tapped, not when it is bound, so the
                    // list passed is the one held at click time, while position is the one
                    // captured at bind.
                    if (orderHistory != null) {
                        (context as ReadyOrders).setOnClick(orderHistory!!, position)
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return orderHistory?.size ?: len
    }

    override fun getItemId(position: Int): Long {
        return len.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return len
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, at creation, and the same views are reused every time
         * the holder is rebound.
         */
        var order_id = itemView.findViewById<TextView>(R.id.order_id)
        var order_merchant_name = itemView.findViewById<TextView>(R.id.order_merchant_name)
        var items_txt = itemView.findViewById<TextView>(R.id.items_txt)
        var items = itemView.findViewById<TextView>(R.id.items)

        var subtotal_txt = itemView.findViewById<TextView>(R.id.subtotal_txt)
        var subTotal = itemView.findViewById<TextView>(R.id.subTotal)

        var cashback_txt = itemView.findViewById<TextView>(R.id.cashback_txt)
        var cashback = itemView.findViewById<TextView>(R.id.cashback)

        var current_status_txt = itemView.findViewById<TextView>(R.id.current_status_txt)
        var current_status = itemView.findViewById<TextView>(R.id.current_status)

    }

    /**
     * Rebinds every row after orderHistory changes, as many rows as it now holds.
     */
    fun updateList() {
        notifyDataSetChanged()
    }
}
