/*
 * Shows one row per category key of a map, with the category name followed by a formatted count of
 * that category's merchants. onBindViewHolder picks the key at the given position in the map's key
 * order and hands it to the holder. The holder's bind sets the text and a click listener that
 * reports only the position, not the category.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.R
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.SearchItemCountListItemBinding

class SearchItemCountAdapter(
    private val categoryMerchantsList: Map<String, List<PopularRestaurantsMerchant>>,
    private val context: Context,
    private val callback: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<SearchItemCountAdapter.ViewHolder>() {
    class ViewHolder(
        binding: SearchItemCountListItemBinding,
        private val categoryMerchantsList: Map<String, List<PopularRestaurantsMerchant>>,
        private val context: Context,
        private val callback: (pos: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: SearchItemCountListItemBinding
        fun bind(category: String, position: Int) {
            with(binding) {
                root.setOnClickListener {
                    callback.invoke(position)
                }
                // Keys come from this same map, so the lookup finds the category's list, and its
                // size fills the R.string.count format.
                val list = categoryMerchantsList[category]
                restaurantCount.text = buildString {
                    append(category)
                    append(" ")
                    append(context.resources.getString(R.string.count, list?.size))
                }
            }
        }

        init {
            this.binding = binding
        }
    }

    /**
     * Holds the binding of the most recently created row; each onCreateViewHolder call replaces it
     * before passing it to the new holder.
     */
    private var binding: SearchItemCountListItemBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        SearchItemCountListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding = it }
        return ViewHolder(binding!!, categoryMerchantsList, context, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the key set from its start, so position 2 of keys [Pizza, Sushi,
        // Burgers] binds Burgers.
        holder.bind(categoryMerchantsList.keys.elementAt(position), position)
    }

    override fun getItemCount(): Int {
        return categoryMerchantsList.size
    }
}
