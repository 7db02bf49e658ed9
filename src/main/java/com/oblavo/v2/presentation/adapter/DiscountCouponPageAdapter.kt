/*
 * Lists coupons, each with a discount line, a minimum-purchase line and an apply button that hands
 * the coupon to the callback. At bind time the button is greyed and made not clickable when the
 * coupon is inactive or the reference total is below its minimum purchase. The reference total is
 * the constructor's amount when it is positive, and the cart total from CartViewModel otherwise.
 * Those settings are fixed for the adapter's life and are passed to every holder.
 */
package com.oblavo.v2.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.DiscountCouponTypeEnum
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.DiscountCouponPageListItemBinding
import com.oblavo.v2.presentation.viewmodels.CartViewModel

class DiscountCouponPageAdapter(
    private val mContext: Context,
    private val amount: Int,
    private val cartViewModel: CartViewModel,
    private val list: List<DiscountCoupon>,
    private val callback: (discountCoupon: DiscountCoupon) -> Unit
) :
    RecyclerView.Adapter<DiscountCouponPageAdapter.ViewHolder>() {

    class ViewHolder(
        val mContext: Context, val amount: Int, val cartViewModel: CartViewModel,
        val binding: DiscountCouponPageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The button's original colours, captured once per holder so each bind can undo a grey
         * tint left by a previous coupon.
         */
        private val defaultApplyTextColors = binding.apply.textColors

        fun bind(discountCoupon: DiscountCoupon, callback: (discountCoupon: DiscountCoupon) -> Unit) {
            // setOnClickListener makes the button clickable again, so every bind starts enabled
            // before the checks below may disable it.
            binding.apply.setOnClickListener {
                callback(discountCoupon)
            }

            binding.apply.setTextColor(defaultApplyTextColors)

            binding.getRmOff.text = getDiscountPercentOrPrice(discountCoupon)
            binding.details.text = mContext.resources.getString(
                R.string.purchase_items_more_than_rm_200_to_avail_the_offer, discountCoupon.minimumPurchaseAmount)

            // When isActive is null, no check runs and the button stays enabled.
            discountCoupon.isActive?.let {       // validate the coupon's minimum purchase amount
                if(amount > 0) {  // compare against the given amount
                    // The elvis operator binds tighter than the comparison, so this reads amount <
                    // (minimum ?: 0). With amount 150 and a minimum of 200, the button is
                    // disabled; with a null minimum, only an inactive coupon is disabled.
                    if (!it || amount < discountCoupon.minimumPurchaseAmount ?: 0) {  // disable if inactive or below the minimum purchase amount
                        binding.apply.setTextColor(Color.GRAY)
                        binding.apply.isClickable = false
                    }
                } else { // compare against the cart total
                    // The same rule as above, but the cart total replaces the amount, because no
                    // positive amount was given.
                    if (!it || cartViewModel.getTotalPriceOfCart(true) < discountCoupon.minimumPurchaseAmount ?: 0) {  // disable if inactive or below the minimum purchase amount
                        binding.apply.setTextColor(Color.GRAY)
                        binding.apply.isClickable = false
                    }
                }
            }
        }

        private fun getDiscountPercentOrPrice(dcModel: DiscountCoupon): String {
            // A coupon type equal to FixedCartDiscount's value shows a fixed amount off; any other
            // type, including null, is shown as a percentage.
            return if(dcModel.couponType != null && dcModel.couponType == DiscountCouponTypeEnum.FixedCartDiscount.value) { // PRICE
                mContext.resources.getString(R.string.get_rm_off, dcModel.discountPrice)
            } else //PERCENT
                mContext.resources.getString(R.string.get_rm_percent_off, dcModel.discountPrice) + "% off"
        }
    }

    private lateinit var binding: DiscountCouponPageListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DiscountCouponPageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(mContext, amount, cartViewModel, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], callback)
    }

    override fun getItemCount(): Int = list.size
}
