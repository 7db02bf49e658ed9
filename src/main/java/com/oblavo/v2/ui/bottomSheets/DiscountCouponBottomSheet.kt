/*
 * Shows a bottom sheet describing one discount coupon, with its discount text, its minimum
 * purchase and an apply button. The coupon data and the callback come in through the constructor.
 * onCreateView inflates the binding, and onViewCreated then fills it. The button runs the callback
 * and closes the sheet only when the coupon is applicable.
 */
package com.oblavo.v2.ui.bottomSheets

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.DiscountCouponTypeEnum
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.DiscountInstructionsBottomSheetBinding
import io.oblavo.deals.app.MainApp

/**
 *  The BottomSheet Dialog fragment for the coupon instruction
 *
 *
 */
class DiscountCouponBottomSheet(private val mContext: Context = MainApp.instance, private val discountCoupon: DiscountCoupon = DiscountCoupon(), private val isApplicable: Boolean = false, private val callback:()-> Unit = {}) : BottomSheetDialogFragment() {
    // Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
    private lateinit var binding : DiscountInstructionsBottomSheetBinding

    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscountInstructionsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.couponPercent.text = getDiscountPercentOrPrice(discountCoupon)
        // The coupon's minimumPurchaseAmount is passed as the format argument of this string
        // resource.
        binding.description.text = mContext.resources.getString(R.string.purchase_items_more_than_rm_200_to_avail_the_offer,discountCoupon.minimumPurchaseAmount)

        // An inapplicable coupon still gets a click listener; the gray background only marks it,
        // and the isApplicable check inside the listener makes taps do nothing.
        if (!isApplicable){
            binding.apply.setBackgroundColor(Color.GRAY)
        }
        binding.apply.setOnClickListener {
            if (isApplicable) {
                callback.invoke()
                dismiss()
            }
        }
    }

    /**
     *
     * Function to get discount percent and price percent
     *
     */
    private fun getDiscountPercentOrPrice(coupon: DiscountCoupon): String {
        // A coupon whose couponType equals the fixed cart discount value gets the get_rm_off text
        // formatted with discountPrice; any other type, including null, gets the percent text with
        // the literal "% off" appended.
        val percentTxt = if (coupon.couponType != null && coupon.couponType == DiscountCouponTypeEnum.FixedCartDiscount.value) mContext.resources.getString(
            R.string.get_rm_off,
            coupon.discountPrice
        ) else mContext.resources.getString(R.string.get_rm_percent_off, coupon.discountPrice)  +"% off"
        return percentTxt
    }

}
