/*
 * Loads each URL in the given list into its own image row with Glide, with one row per entry and
 * no click handling.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.databinding.MerchantImagesListItemBinding

class MerchantImageCarouselAdapter(private val list: List<String>) :
    RecyclerView.Adapter<MerchantImageCarouselAdapter.ViewHolder>() {
    private lateinit var binding: MerchantImagesListItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = MerchantImagesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: MerchantImagesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Glide loads into a view tied to the row, so rebinding a recycled row replaces its
         * pending load and the row does not end up showing the previous URL's image.
         */
        fun bind(imageUrl: String) {
            Glide.with(binding.root).load(imageUrl).into(binding.image)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list[position])

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
