/*
 * Shows a bottom sheet for an item that lists its product name, its chosen variation and its
 * selected add-ons, then offers two buttons. Each button passes a UserCustomizeProductActionEnum
 * value to the suspend callback inside lifecycleScope. The sheet dismisses itself only after that
 * callback returns.
 */
package com.oblavo.v2.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.data.constants.orders.UserCustomizeProductActionEnum
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.databinding.FragmentCustomizeProductBottomSheetModalBinding
import kotlinx.coroutines.launch
import java.util.Locale

class CustomizeProductBottomSheetModal(
    private val item: ItemType = ItemType(),
    val callBack: suspend (String) -> Unit = {}
) : BottomSheetDialogFragment() {
    // Assigned in onCreateView, so it must not be read before the view is inflated.
    private lateinit var binding: FragmentCustomizeProductBottomSheetModalBinding

    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomizeProductBottomSheetModalBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.productName.text = getProductNameText()


        val selectedAddOnsText = getSelectedAddOnsText()
        // Empty when add-ons are null, empty or none are selected, so the header is hidden rather
        // than shown with no entries.
        if (selectedAddOnsText.isEmpty()) {
            binding.selectedAddOns.visibility = View.GONE
        } else {
            binding.selectedAddOns.text = "Selected add ons -\n\n$selectedAddOnsText"
        }

        binding.userWillChooseBtn.setOnClickListener {
            lifecycleScope.launch {
                callBack(UserCustomizeProductActionEnum.USER_WILL_CHOOSE.value)
                // Dismissing after the suspend call keeps the sheet open until the caller has
                // finished handling the choice.
                dismiss()
            }
        }

        binding.repeatLastBtn.setOnClickListener {
            lifecycleScope.launch {
                callBack(UserCustomizeProductActionEnum.REPEAT_LAST.value)
                dismiss()
            }
        }
    }


    private fun getSelectedAddOnsText(): String {
        var selectedAddOns =""
        // Builds one line per selected add-on; for example, selected "cheese" and unselected
        // "bacon" give "Cheese\n".
        item.addOns.orEmpty().forEach { selectedItem ->
            if (!selectedItem.isSelected)
                return@forEach

            selectedAddOns += "${selectedItem.name?.capitalize(Locale.ROOT)}\n"
        }

        return selectedAddOns
    }

    private fun getProductNameText(): String {
        // The trailing space separates the variation, so "Latte" with a selected "Large" gives
        // "Latte (Large)", while with no selected variation it stays "Latte ".
        var productName = "${item.productName} "
        // Only the first selected variation is shown
        for (v in item.variations.orEmpty()) {
            if (v.isSelected) {
                productName += "(${v.title})"
                break
            }
        }

        return productName
    }


    companion object {
        const val TAG = "CustomizeProductBottomSheetModal"
    }
}
