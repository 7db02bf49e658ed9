/*
 * Lists a user's saved addresses and marks with a check icon the row whose nickname and address
 * match the current selection. Each click publishes the row's nickname and address through the tag
 * and address LiveData. When the row also has a latitudeLongitude value and an id, the click
 * passes those to onItemClicked. Both LiveData start as empty strings and change only on clicks.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddressData

class SavedLocationsAdapter(
    private val userAddressDataList: List<UserAddressData>,
    private val currentTag: String,
    private val currentAddress: String,
    private val onItemClicked: (String, String, String) -> Unit
) :
    RecyclerView.Adapter<SavedLocationsAdapter.ViewHolder>() {

    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        val tag: TextView = v.findViewById(R.id.title) as TextView
        val address: TextView = v.findViewById(R.id.address) as TextView
        val check: ImageView = v.findViewById(R.id.check) as ImageView
        /**
         * Captured from the inflated layout before any binding, so a recycled row that stops
         * matching can return the check icon to its original state.
         */
        val checkDefaultVisibility: Int = check.visibility
    }

    private var _tag: MutableLiveData<String> = MutableLiveData("")
    private var _address: MutableLiveData<String> = MutableLiveData("")

    val tag: LiveData<String>
        get() = _tag
    val address: LiveData<String>
        get() = _address

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.saved_location_list_item,
            parent,
            false
        )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val address = userAddressDataList[position].address
        val title = userAddressDataList[position].nickname
        val latitude = userAddressDataList[position].latitudeLongitude
        val addressId = userAddressDataList[position].address_id

        holder.address.text = address
        holder.tag.text = title

        // The nickname is matched ignoring case, but the address must match exactly: with
        // currentTag "Home", a row titled "home" with the same address gets the check.
        if (currentTag.equals(title, true) && currentAddress == address) {
            holder.check.visibility = View.VISIBLE
        } else {
            holder.check.visibility = holder.checkDefaultVisibility
        }

        holder.itemView.setOnClickListener {
            title?.let { data -> _tag.value = data }
            address?.let { data -> _address.value = data }
            // The latitudeLongitude value goes first in the call. If any of the three values is
            // null, the callback is skipped, though the LiveData above may already have changed.
            if (latitude != null && address != null && addressId != null) onItemClicked.invoke(
                latitude,
                address,
                addressId,
            )
        }
    }

    override fun getItemCount(): Int {
        return userAddressDataList.size
    }

}
