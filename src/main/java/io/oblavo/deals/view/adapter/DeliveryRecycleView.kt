/*
 * Lists the lines of a delivery status, one row per item, showing its count, product name and
 * price. Rows are inflated once per view holder, and each bind copies the fields of the item at
 * that position straight into the three text views, converting the numbers with toString.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.oblavo.deals.R
import io.oblavo.deals.model.DeliveryStatusItems

import java.util.ArrayList

class DeliveryRecycleView(var context: Context, var items: ArrayList<DeliveryStatusItems>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_delivery_item_list, parent, false)
        )
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemCnt: TextView = itemView.findViewById(R.id.item_cnt);
        var itemName: TextView = itemView.findViewById(R.id.item_name)
        var itemPrice: TextView = itemView.findViewById(R.id.item_price)
    }

    /**
     * No formatting or currency prefix is added. The count and price show exactly as their values
     * print, and the name is set as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VH
        val item = items[position]

        vh.itemCnt.text = item.item_cnt.toString()
        vh.itemName.text = item.product_name
        vh.itemPrice.text = item.product_price.toString()
    }

    /**
     * The row count is the size of the list passed in, so changes to that list appear only after
     * the caller notifies the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
