/*
 * Binds paged categories into a list, showing each category's title and a thumbnail loaded with
 * Glide, and passes the tapped category to the callback. Paging diffs items with the Diff object,
 * treating two entries as the same item when their quickLinkId matches and as unchanged when they
 * are equal.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.data.models.homepagecategories.Category
import com.oblavo.v2.databinding.CategoryListItemBinding

class CategoriesAdapter(val callback: (c: Category) -> Any): PagingDataAdapter<Category, CategoriesAdapter.ViewHolder>(Diff) {
    class ViewHolder (val binding: CategoryListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category, clickCallback: (c: Category) -> Any) {
            binding.root.setOnClickListener {
                clickCallback(category)
            }
            binding.categoryText.text = category.title
            val thumbnail = category.thumbnail
            // Clips the image to its view outline, so the thumbnail follows the outline shape
            // instead of drawing past it.
            binding.categoryImage.setClipToOutline(true)
            Glide.with(binding.root)
                .load(thumbnail)
                .into(binding.categoryImage)
        }
    }

    private lateinit var binding: CategoryListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a paging placeholder; such a holder is not bound and keeps
        // whatever it showed before.
        val category = getItem(position)
        category?.let {
            holder.bind(category, callback)
        }
    }

    object Diff: DiffUtil.ItemCallback<Category>() {
        /**
         * Identity is quickLinkId alone, so an entry with a new title but the same quickLinkId
         * counts as the same item, and only areContentsTheSame reports the change.
         */
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.quickLinkId == newItem.quickLinkId
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }

    }
}
