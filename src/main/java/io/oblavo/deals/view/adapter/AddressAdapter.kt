/*
 * Supplies ListView rows that show a UserAddress's nickname, address, city, postcode and state.
 * getView inflates address_list_row only when no recycled view is passed, looks up the five
 * TextViews into shared fields, and fills them from arrayList at the given position. The row count
 * comes from len, not from the array.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import io.oblavo.deals.R
import io.oblavo.deals.model.UserAddress

class AddressAdapter(
    private val context: Context,
    private val arrayList: Array<UserAddress>,
    private val len: Int
) : BaseAdapter() {

    /**
     * These view fields hold only the row most recently bound; each getView overwrites them before
     * using them.
     */
    private lateinit var addressNickName: TextView
    private lateinit var address: TextView
    private lateinit var addressCity: TextView
    private lateinit var addressPostcode: TextView
    private lateinit var addressState: TextView
    private var layoutInflater: LayoutInflater? = null

    override fun getCount(): Int {
        // len must not exceed arrayList.size, or getView indexes past the end and throws.
        return len
    }

    override fun getItem(position: Int): Any? {
        // No item object or ID is exposed; callers get null and 0 for every position.
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // The inflater is fetched once and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (convertView == null)
            convertView = layoutInflater!!.inflate(R.layout.address_list_row, null)
        addressNickName = convertView!!.findViewById(R.id.addressNickName)
        address = convertView!!.findViewById(R.id.address)
        addressCity = convertView!!.findViewById(R.id.addressCity)
        addressPostcode = convertView!!.findViewById(R.id.addressPostcode)
        addressState = convertView!!.findViewById(R.id.addressState)

        if (arrayList.isNotEmpty()) {
            val addressNickNameSet: String? = arrayList[position].nickname
            addressNickName.text = arrayList[position].nickname

            val addressSet: String? = arrayList[position].address
            address.text = arrayList[position].address

            val addressCitySet: String? = arrayList[position].city
            addressCity.text = arrayList[position].city

            val addressPostcodeSet: Int? = arrayList[position].postcode
            // A null postcode becomes the text "null" through toString.
            addressPostcode.text = arrayList[position].postcode.toString()

            val addressStateSet: String? = arrayList[position].state
            addressState.text = arrayList[position].state
        }

        return convertView
    }
}
