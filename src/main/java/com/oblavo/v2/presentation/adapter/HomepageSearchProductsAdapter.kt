/*
 * Lists homepage search results, showing name, description, raw price text and an image loaded
 * with Glide, and passes the tapped product to the callback. The callback goes into each holder
 * through its constructor, and the click listener is set again on every bind so a recycled row
 * reports the product it now shows.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.models.homepage.HomePageSearchProducts
import com.oblavo.v2.databinding.SearchedProductListItemBinding

class HomepageSearchProductsAdapter(private val list: List<HomePageSearchProducts>, private val callback: (HomePageSearchProducts) -> Unit): RecyclerView.Adapter<HomepageSearchProductsAdapter.ViewHolder>() {
    class ViewHolder (val binding: SearchedProductListItemBinding, val callback: (HomePageSearchProducts) -> Unit): RecyclerView.ViewHolder(binding.root) {
        fun bind(product: HomePageSearchProducts) {
            binding.root.setOnClickListener {
                callback(product)
            }
            binding.heading.text = product.productName
            binding.details.text = product.description
            // The price is shown through toString() alone, with no currency or formatting.
            binding.title3.text = product.price.toString()

            Glide.with(binding.root).load(product.imageUrl).into(binding.ivThumbnail)
        }
    }

    private lateinit var binding: SearchedProductListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = SearchedProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
