/*
 * Lists order items as a name with a count and a price, from a list fixed at construction. Two
 * caller flags pick the price: isShowAddOnAndVariationPrice sums the variation and add-on prices
 * in place of the base price, and isCalculatePrice multiplies that price by the count.
 */
package com.oblavo.v2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.databinding.OrderSummaryItemBinding

class OrderSummaryItemAdapter(
    private var list: List<ItemType>,
    private val isShowAddOnAndVariationPrice: Boolean = false,
    private val isCalculatePrice: Boolean = false
) :
    RecyclerView.Adapter<OrderSummaryItemAdapter.ViewHolder>() {

    private lateinit var binding: OrderSummaryItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = OrderSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], isShowAddOnAndVariationPrice, isCalculatePrice)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(val binding: OrderSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemType, isShowAddOnAndVariationPrice: Boolean, isCalculatePrice: Boolean) {
            // Name and count are joined, for example as "Tea x2".
            binding.itemNameWithCount.text = item.productName + " x" + item.count
            var itemPrice: Double? = null

            if (isShowAddOnAndVariationPrice) {
                itemPrice = item.priceWithVariations + item.priceWithAddOns
            } else {
                itemPrice = item.price
            }
            // For example, a price of 40.0 with count 3 shows 120.0, and without the flag it shows
            // 40.0.
            if (isCalculatePrice) itemPrice = itemPrice?.times(item.count)

            binding.itemPrice.text = itemPrice.toString()
        }

    }

}
