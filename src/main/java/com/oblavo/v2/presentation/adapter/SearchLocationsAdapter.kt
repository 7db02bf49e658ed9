/*
 * Lists place autocomplete predictions. Each row shows a prediction's primary text as its title
 * with the full text below, and a click returns the prediction to onItemClicked. Every view holder
 * creates its own GooglePlacesHelper from the adapter's context and calls fetchPlaceAddress with
 * the prediction on each bind.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.oblavo.v2.databinding.LocationsListItemBinding
import com.oblavo.v2.utilities.GooglePlacesHelper

class SearchLocationsAdapter(
    private val predictionsList: List<AutocompletePrediction>,
    private val context: Context,
    val onItemClicked: (item: AutocompletePrediction) -> Unit
) :
    RecyclerView.Adapter<SearchLocationsAdapter.SearchLocationViewHolder>() {

    class SearchLocationViewHolder(
        binding: LocationsListItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        private val googlePlacesHelper = GooglePlacesHelper(context)

        private var binding: LocationsListItemBinding? = null

        init {
            this.binding = binding
        }

        fun bind(item: AutocompletePrediction) {
            googlePlacesHelper.fetchPlaceAddress(item)
            binding!!.apply {
                // Passing null as the style argument returns the text without any character
                // styling applied.
                titleLoc.text = item.getPrimaryText(null)
                fullLoc.text = item.getFullText(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLocationViewHolder {
        val binding =
            LocationsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchLocationViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: SearchLocationViewHolder, position: Int) {
        val item = predictionsList[position]
        holder.bind(item)
        // The listener is set on every bind, so a recycled row reports the prediction now at its
        // position rather than the earlier one.
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return predictionsList.size
    }
}
