/*
 * Lists pending orders, pairing each order with a merchant by shared index so a row shows the
 * merchant's name and image beside the order's total amount. The row count comes from the len
 * argument, not from either list, and getView reads both lists at the same position, so each list
 * needs an entry for every position below len. Many adapter hooks are overridden with fixed
 * answers: no stable ids, a single view type and every row enabled.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.model.PayWithMorrOrder

class PndgOrderAdapter(private val context: Context, private val arrayList: ArrayList<PayWithMorrOrder>,private val len:Int
, private val li2: ArrayList<Merchant>
                       ):
    BaseAdapter(){

        override fun getCount(): Int {
            return len
        }

        /**
         * The item is the position itself, and getItemId returns the same number as a Long.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        /**
         * Observers are not kept, so notifyDataSetChanged on this adapter reaches no registered
         * list.
         */
        override fun registerDataSetObserver(observer: DataSetObserver) {
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun isEmpty(): Boolean {
            return false
        }

        override fun areAllItemsEnabled(): Boolean {
            return false
        }

        override fun isEnabled(position: Int): Boolean {
            return true
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var rowView = convertView
            // A new row is inflated only when no convertView is passed in; data is bound to the
            // row either way.
            if(rowView == null){
                val layoutInflater = LayoutInflater.from(context)
                rowView = layoutInflater.inflate(R.layout.pending_order_item,null)
            }

                val title = rowView!!.findViewById<TextView>(R.id.pndg_title)
                val total = rowView.findViewById<TextView>(R.id.pndg_total)

                val imageView = rowView.findViewById<ImageView>(R.id.pndg_img)


                // Binding happens only when both lists hold entries; otherwise a reused row keeps
                // whatever it last showed.
                if(arrayList.isNotEmpty()) {
                    if(li2.isNotEmpty()) {

                        val pmo = arrayList[position]

                        val mr: Merchant = li2[position]
                        val pmoTotal: Double = pmo.total_amount
                        // For a total of 250.0 the text reads "Total Amount :250.0", using
                        // Kotlin's default Double formatting.
                        total.text = "Total Amount :$pmoTotal"
                        title.text = mr.name
                        // The first portrait image is shown; with no images or an empty portrait
                        // list the placeholder the row is inflated with.
                        if(mr.images!=null && mr.images?.portrait?.isNotEmpty() == true)
                            Glide.with(context).load(mr.images?.portrait?.get(0)).into(imageView)
                        else
                            Glide.with(context).load(R.drawable.morr_white_transparent).into(imageView)

                   }

                }

        return rowView
        }
    }
