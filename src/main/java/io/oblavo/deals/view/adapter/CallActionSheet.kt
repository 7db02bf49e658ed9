/*
 * Lists a merchant's phone numbers as rows, and tapping a row opens the dialer with that number.
 * getView reuses or inflates merch_btm_item, shows phone_no from arrayList and sets a click
 * listener that calls openPhoneDialer. The row count is the len passed in, not the list size.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import io.oblavo.deals.R
import io.oblavo.deals.model.MerchCallAction

class CallActionSheet (
    private val context: Context,
    private val arrayList: ArrayList<MerchCallAction>,
    private val len: Int
) :
    BaseAdapter() {

    override fun getCount(): Int {
        // len must not exceed arrayList.size, since getView indexes the list directly.
        return len;
    }

    override fun getItem(position: Int): Any? {
        // The position itself stands in for both the item and its ID.
        return position;
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }

    override fun getViewTypeCount(): Int {
        return 1;
    }

    override fun hasStableIds(): Boolean {
        return false;
    }
    override fun areAllItemsEnabled(): Boolean {
        return false;
    }

    /**
     * Reports non-empty even when len is 0.
     */
    override fun isEmpty(): Boolean {
        return false;
    }

    override fun isEnabled(position: Int): Boolean {
        return true;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder : View
        // A row is inflated only when no convertView is given; text and the click handler are
        // bound on every call.
        if (convertView == null) {
            holder = LayoutInflater.from(context).inflate(R.layout.merch_btm_item, null)
        } else {
            holder = convertView
        }

            val txtBtn = holder.findViewById<TextView>(R.id.merch_ba_txt)
            val callBtn = holder.findViewById<ImageView>(R.id.merch_ba_call_img)

            // Bind data to the UI
            if (arrayList.isNotEmpty()) {
                val call_item_item = arrayList[position]
                val phoneNumber = arrayList[position].phone_no
                txtBtn.text = phoneNumber

                // The listener is replaced on each bind, so a recycled row dials the number of its
                // current position.
                holder.setOnClickListener {
                    openPhoneDialer(call_item_item.phone_no)
                }

            }

        return holder
    }

    fun openPhoneDialer(number: String) {
        // An empty number opens nothing; ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        if ( number.length > 0 ) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            context.startActivity(intent)
        }

    }
    /**
     * Observers are not stored, so notifyDataSetChanged reaches no listener through this adapter.
     */
    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        // do nothing
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        // do nothing
    }

}
