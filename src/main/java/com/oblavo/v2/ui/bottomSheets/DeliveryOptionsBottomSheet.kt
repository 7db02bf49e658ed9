/*
 * Shows a merchant's fulfilment choices as a bottom sheet and hands the tapped one back to the
 * caller. When the view is created, it wires the click handlers, copies the merchant's nullable
 * flags into the three fields, hides each row whose flag is false, and pre-highlights one row. A
 * tap highlights that row, clears the other two, passes the matching enum value to the callback
 * and then closes the sheet.
 */
package com.oblavo.v2.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.DeliveryOptionEnum
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.DeliveryOptionsBottomSheetBinding
import com.oblavo.v2.utilities.CommonFunctionHandler

class DeliveryOptionsBottomSheet(
    private val merchant: PopularRestaurantsMerchant = PopularRestaurantsMerchant(merchantImages = null, merchantAddress = null, contactNumber = null, userLevel = null, nextLevelInfo = null, googleReviewUrl = null),
    private val callback: (option: DeliveryOptionEnum) -> Unit? = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: DeliveryOptionsBottomSheetBinding
    // These three flags start false and stay false when the merchant's matching value is null, so
    // a null flag hides that option.
    private var isDelivering: Boolean = false
    private var isPickUp: Boolean = false
    private var isDineIn: Boolean = false
    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DeliveryOptionsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()
        // Only non-null merchant values overwrite the defaults, which keeps a missing flag from
        // ever being read as true.
        merchant.isDelivering?.let { isDelivering = it }
        merchant.isDineIn?.let { isDineIn = it }
        merchant.isPickingUp?.let { isPickUp = it }

        showBottomSheetOptions()
        // The first highlight goes to delivery, then pick-up. Dine-in is the fallback whenever
        // neither of those is set, whatever isDineIn holds. For example, delivery false and
        // pick-up true highlights pick-up.
        if (isDelivering) {
            showDefaultDeliveryOption(binding.delivery,binding.deliveryCheck)
        } else if (isPickUp){
            showDefaultDeliveryOption(binding.pickUp,binding.pickCheck)
        }else{
            showDefaultDeliveryOption(binding.dineIn,binding.dineCheck)
        }
    }

    // Each row's visibility follows its flag exactly, so only offered options can be tapped.
    private fun showBottomSheetOptions(){
        if (isDelivering){
            CommonFunctionHandler.setViewVisibility(binding.delivery,View.VISIBLE)
        }else{
            CommonFunctionHandler.setViewVisibility(binding.delivery,View.GONE)
        }

        if (isPickUp){
            CommonFunctionHandler.setViewVisibility(binding.pickUp,View.VISIBLE)
        }else{
            CommonFunctionHandler.setViewVisibility(binding.pickUp,View.GONE)
        }

        if (isDineIn){
            CommonFunctionHandler.setViewVisibility(binding.dineIn,View.VISIBLE)
        }else{
            CommonFunctionHandler.setViewVisibility(binding.dineIn,View.GONE)
        }
    }

    private fun setOnClickListeners() {

        // Each handler runs the same steps in the same order: mark this row, reset the others,
        // report the choice, then dismiss. The callback fires while the fragment is still
        // attached.
        binding.delivery.setOnClickListener {
            binding.deliveryCheck.visibility = View.VISIBLE
            binding.delivery.setBackgroundColor(resources.getColor(R.color.delivery_options_bg_color))
            disableOtherOptions(binding.dineIn,binding.dineCheck,binding.pickUp,binding.pickCheck)
            callback(DeliveryOptionEnum.Delivery)
            dismiss()
        }

        binding.dineIn.setOnClickListener {
            binding.dineCheck.visibility = View.VISIBLE
            binding.dineIn.setBackgroundColor(resources.getColor(R.color.delivery_options_bg_color))
            disableOtherOptions(binding.delivery,binding.deliveryCheck,binding.pickUp,binding.pickCheck)
            callback(DeliveryOptionEnum.DineIn)
            dismiss()
        }

        binding.pickUp.setOnClickListener {
            binding.pickCheck.visibility = View.VISIBLE
            binding.pickUp.setBackgroundColor(resources.getColor(R.color.delivery_options_bg_color))
            disableOtherOptions(binding.delivery,binding.deliveryCheck,binding.dineIn,binding.dineCheck)
            callback(DeliveryOptionEnum.PickUp)
            dismiss()
        }
    }

    // This resets both unchosen rows to a white background with hidden checks. The order of the
    // two pairs passed in does not matter.
    private fun disableOtherOptions(
        option1:View,option1Check:View,option2:View,option2Check:View) {
        option1.setBackgroundColor(resources.getColor(R.color.white))
        option1Check.visibility = View.GONE
        option2.setBackgroundColor(resources.getColor(R.color.white))
        option2Check.visibility = View.GONE
    }

    // This is used only for the initial selection. It marks a single row and leaves the other rows
    // as they are.
    private fun showDefaultDeliveryOption(option:View,optionCheck:View) {
        option.setBackgroundColor(resources.getColor(R.color.delivery_options_bg_color))
        optionCheck.visibility = View.VISIBLE
    }


}
