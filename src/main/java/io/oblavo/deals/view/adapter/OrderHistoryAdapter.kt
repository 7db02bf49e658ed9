/*
 * Fills order history rows for a list-based AdapterView from a list of OrderHistoryItem. The
 * caller passes len, and it sets the row count instead of the list size. getView reuses the
 * recycled row or inflates order_row_list, finds six TextViews, and writes the order at that
 * position into them as labelled text. When the list is null or empty, the fields keep whatever
 * the layout or recycled row already shows.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.oblavo.deals.R
import io.oblavo.deals.model.OrderHistoryItem
import java.util.ArrayList

class OrderHistoryAdapter(private val context: Context, private val arrayList: ArrayList<OrderHistoryItem>?, private val len:Int):
    BaseAdapter() {

    /**
     * The view asks for rows 0 to len - 1, and getView indexes the list with these, so len must
     * not exceed the list size whenever the list has items.
     */
    override fun getCount(): Int {
        return len
    }

    override fun getItem(position: Int): Any {
        return position;
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view: View? = convertView
        if (convertView == null) {

            // A row is inflated only when there is none to recycle; a recycled row keeps its old
            // text until the fields below overwrite it.
            view = LayoutInflater.from(context).inflate(R.layout.order_row_list, null)

        }
        view as View

        val order_id = view.findViewById<TextView>(R.id.order_id)
        val order_merchant_name = view.findViewById<TextView>(R.id.order_merchant_name)
        val items = view.findViewById<TextView>(R.id.items)
        val subTotal_ = view.findViewById<TextView>(R.id.subTotal)
        val cashback_ = view.findViewById<TextView>(R.id.cashback)
        val current_status = view.findViewById<TextView>(R.id.current_status)

        if (arrayList != null) {
            if(arrayList.isNotEmpty()){
                val index = arrayList!![position]

                val order_idTxt = index.order_id
                // For example, order_id 1024, items 3, total_price 30 and cashback_points 12 show
                // as "Order ID - #1024", "3 Items", "RM 30" and "12 Points".
                order_id.setText("Order ID - #${index.order_id}")

                val order_merchant_nameTxt = index.merchant_name
                order_merchant_name.setText(index.merchant_name)

                val itemsTxt = index.items
                items.setText("${index.items} Items")

                val subTotal = index.total_price
                subTotal_.setText("RM ${index.total_price}")

                val cashback = index.cashback_points
                cashback_.setText("${index.cashback_points} Points")

                val status = index.current_track_status
                current_status.setText(index.current_track_status.toString())

            }
        }

        return view
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {

    }

    override fun registerDataSetObserver(observer: DataSetObserver) {

    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getViewTypeCount(): Int {
        return 1;
    }

    override fun isEmpty(): Boolean {
        return false
    }

}
