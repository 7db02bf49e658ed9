/*
 * Lists discount coupons, showing each coupon's title and its code inside a formatted string
 * resource, and draws a selected or unselected background from the coupon's isSelected flag.
 * Tapping a row hands that coupon to the callback. Selection is never changed here; a new list
 * must come in through updateList for the backgrounds to change.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.DiscountCouponListItemBinding

class DiscountCouponAdapter(private var list: List<DiscountCoupon>, private val context : Context, private val callback: (discountCoupon: DiscountCoupon) -> Unit): RecyclerView.Adapter<DiscountCouponAdapter.ViewHolder>() {
    /**
     * An inner class, so it can reach the adapter's members; it also keeps its own context for
     * resource lookups.
     */
    inner class ViewHolder (val context: Context, val binding: DiscountCouponListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(discountCoupon: DiscountCoupon, callback: (discountCoupon: DiscountCoupon) -> Unit) {
            binding.root.setOnClickListener {
                callback(discountCoupon)
            }
            binding.percentOff.text = discountCoupon.title
            binding.codeName.text = context.resources.getString(R.string.use_code_morrfirst, discountCoupon.couponCode)

            // Both branches set a background, so a recycled view never keeps the previous coupon's
            // selection look.
            if(discountCoupon.isSelected) {
                binding.root.setBackground(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.discount_coupon_selected_background
                    ))
            } else {
                binding.root.setBackground( AppCompatResources.getDrawable(
                    context,
                    R.drawable.discount_coupon_unselected_background
                ))
            }
        }
    }

    private lateinit var binding: DiscountCouponListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DiscountCouponListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], callback)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list and redraws every row; no per-item diff is done.
     */
    fun updateList(list: List<DiscountCoupon>) {
        this.list = list
        notifyDataSetChanged()
    }
}
