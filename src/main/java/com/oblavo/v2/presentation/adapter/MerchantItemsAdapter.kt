/*
 * Shows a merchant's products as rows with name, description, price, thumbnail and an add button,
 * and can put a category header above chosen rows. A row gets a header when its position is in
 * categoryIndexes, and the header text is the categoryProducts key at the same index in the map's
 * key order. Tapping add passes the item to clickCallBack only when the item is available;
 * otherwise it shows a toast. updateList swaps in a new list and header flag and redraws every
 * row.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblavo.v2.R
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.databinding.MerchantListItemBinding
import com.oblavo.v2.utilities.CommonFunctionHandler
import java.util.Locale

class MerchantItemsAdapter(
    private val context: Context,
    private var list: List<ItemType>,
    private val categoryIndexes: List<Int>,
    private val categoryProducts: Map<String, List<ItemType>>,
    private val clickCallBack: (ItemType) -> Any
) : RecyclerView.Adapter<MerchantItemsAdapter.ViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call; each ViewHolder keeps its own
     * reference, so binding always goes through the holder.
     */
    private lateinit var binding: MerchantListItemBinding
    /**
     * Starts true so the constructor's list shows headers; updateList turns them off unless told
     * otherwise.
     */
    private var isDisplayCategory: Boolean = true

    class ViewHolder(val context: Context, val binding: MerchantListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ItemType,
            position: Int,
            categoryIndexes: List<Int>,
            categoryProducts: Map<String, List<ItemType>>,
            isDisplayCategory: Boolean,
            clickCallBack: (ItemType) -> Any
        ) {

            // Rows are recycled, so the header's visibility is set on every bind; otherwise a row
            // could keep a header from an earlier position.
            if (isDisplayCategory)
                displayCategories(categoryIndexes, categoryProducts, position)
            else
                binding.category.visibility = View.GONE

            // Only the first character is capitalised, so "nasi lemak" becomes "Nasi lemak"; a
            // null name shows empty text.
            binding.heading.text = item.productName?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: ""
            binding.details.text = item.description
            // The price is joined as it is, so a price of 12.5 shows as "RM 12.5".
            binding.title3.text = "RM" + " " + item.price
            binding.ivThumbnail.clipToOutline = true

            //disable if not available
            handleAvailabilityOfProduct(item, context, clickCallBack)

            Glide.with(binding.root).load(item.imageUrl).into(binding.ivThumbnail)
        }

        /**
         * Both branches replace the button's click listener, so a recycled button never keeps the
         * previous item's action.
         */
        private fun handleAvailabilityOfProduct(
            item: ItemType,
            context: Context,
            clickCallBack: (ItemType) -> Any
        ) {
            if (item.isAvailable) {
                updateButtonView(context, R.color.morr_primary_color, R.drawable.add_button_border)

                binding.addButton.setOnClickListener {
                    clickCallBack(item)
                }

            } else {
                updateButtonView(
                    context,
                    R.color.shimmer_color,
                    R.drawable.add_button_border_disable
                )

                // Assign a different click action when the button is disabled
                binding.addButton.setOnClickListener {
                    CommonFunctionHandler.showLongToast(context, R.string.error_msg_product_unavailable)
                }
            }
        }

        /**
         * Takes resource IDs and resolves them against the context's theme.
         */
        private fun updateButtonView(
            context: Context,
            textColor: Int,
            buttonDrawable: Int
        ) {
            binding.addButton.setTextColor(ContextCompat.getColor(context, textColor))
            binding.addButton.background =
                ResourcesCompat.getDrawable(context.resources, buttonDrawable, context.theme)
        }

        private fun displayCategories(
            categoryIndexes: List<Int>,
            categoryProducts: Map<String, List<ItemType>>,
            position: Int
        ) {
            // Example: with categoryIndexes [0, 4] and keys ["drinks", "mains"], position 4 is at
            // index 1 and shows "MAINS". categoryProducts needs at least as many keys as
            // categoryIndexes has entries.
            if (!categoryIndexes.contains(position)) {
                binding.category.visibility = View.GONE
            } else {
                binding.category.visibility = View.VISIBLE
                val index = categoryIndexes.indexOf(position)
                binding.category.text = categoryProducts.keys.toList()[index].uppercase(Locale.getDefault())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached to parent here because RecyclerView adds it itself.
        binding =
            MerchantListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the current isDisplayCategory, so a change made through updateList applies at the
        // next bind.
        holder.bind(list[position], position, categoryIndexes, categoryProducts, isDisplayCategory, clickCallBack)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(list: List<ItemType>, isDisplayCategory: Boolean = false){
        this.list = list
        this.isDisplayCategory = isDisplayCategory
        // Rebinds every visible row, which re-runs the header and availability logic on each one.
        notifyDataSetChanged()
    }

}
