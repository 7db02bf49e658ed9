/*
 * Shows recent searched locations in a RecyclerView, reading each row's data from four parallel
 * lists that share one index: address, street, latitude and longitude. onCreateViewHolder inflates
 * a row, and onBindViewHolder fills its two text views and sets a click listener that packs the
 * row's values into a RecentSearchedLocation for onItemClicked.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.R
import com.oblavo.v2.data.models.RecentSearchedLocation

class RecentLocationsAdapter(
    private val addressList: List<String>,
    private val streetList: List<String>,
    private val latitudeList: List<Double>,
    private val longitudeList: List<Double>,
    val onItemClicked: (RecentSearchedLocation) -> Unit,
) :
    RecyclerView.Adapter<RecentLocationsAdapter.ViewHolder>() {
    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        val street: TextView = v.findViewById(R.id.title) as TextView
        val address: TextView = v.findViewById(R.id.address) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.recent_search_location_list_item,
            parent,
            false
        )
        return ViewHolder(v)
    }

    /**
     * The row count comes from addressList alone, so streetList, latitudeList and longitudeList
     * must each hold at least as many entries, or the lookups below throw
     * IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val address = addressList[position]
        val street = streetList[position]
        val lat = latitudeList[position]
        val lng = longitudeList[position]

        holder.address.text = address
        holder.street.text = street

        // The listener captures this position's values, so a recycled row reports whatever it was
        // last bound to.
        holder.itemView.setOnClickListener {
            val data = RecentSearchedLocation(
                street = street,
                address = address,
                latitude = lat,
                longitude = lng
            )
            onItemClicked.invoke(data)
        }
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
