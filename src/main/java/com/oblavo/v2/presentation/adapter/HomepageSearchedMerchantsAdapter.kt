/*
 * Shows search results grouped by category, with one row per map key holding a heading, the
 * merchant count and a nested vertical list of that category's merchants. Rows follow the map's
 * key iteration order. A tap on any nested merchant goes straight to the callback given to this
 * adapter.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.CategoryMerchantListItemBinding

class HomepageSearchedMerchantsAdapter(
    private val categoryMerchantsList: Map<String, List<PopularRestaurantsMerchant>>,
    private val context: Context,
    private val callback: (restaurant: PopularRestaurantsMerchant) -> Unit
) : RecyclerView.Adapter<HomepageSearchedMerchantsAdapter.ViewHolder>() {

    private lateinit var binding: CategoryMerchantListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = CategoryMerchantListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, categoryMerchantsList, context, callback)
    }

    class ViewHolder(
        val binding: CategoryMerchantListItemBinding,
        private val categoryMerchantsList: Map<String, List<PopularRestaurantsMerchant>>,
        private val context: Context,
        private val callback: (restaurant: PopularRestaurantsMerchant) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Creates a new HomepageSearchRestaurantAdapter and LinearLayoutManager on every bind. A
         * key missing from the map leaves the nested adapter null and passes a null count to the
         * string format.
         */
        fun bind(category: String) {
            val nestedList = categoryMerchantsList[category]

            binding.restaurantCountText.text =
                "$category ${context.resources.getString(R.string.count, nestedList?.size)}"

            binding.searchMerchantsRecyclerView.adapter =
                nestedList?.let { HomepageSearchRestaurantAdapter(it) { restaurant -> callback(restaurant) } }

            binding.searchMerchantsRecyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the key set from the start, so looking up a row takes time proportional
        // to its position.
        val key = categoryMerchantsList.keys.elementAt(position)
        holder.bind(key)
    }

    override fun getItemCount(): Int {
        return categoryMerchantsList.size
    }
}
