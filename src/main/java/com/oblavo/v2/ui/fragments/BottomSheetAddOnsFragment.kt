/*
 * Shows a bottom sheet where the user picks one variation and any add-ons for a product, then adds
 * it to the cart. onCreateView builds a working product from item with its default variation
 * preselected, plus the add-on, variation and image lists. onViewCreated fills the header and
 * button and wires two list adapters whose callbacks route into updateVariation and updateAddOn.
 * Those handlers change the working product's priceWithVariations and priceWithAddOns and the
 * entries' isSelected flags, then reprint the button total. Pressing the button passes the working
 * product to the activity-scoped CartViewModel, increments item.count, runs callback and closes
 * the sheet.
 */
package com.oblavo.v2.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.oblavo.v2.R
import com.oblavo.v2.data.models.essentials.AddOns
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.models.essentials.Variations
import com.oblavo.v2.databinding.FragmentBottomSheetAddOnsBinding
import com.oblavo.v2.presentation.adapter.AddOnAdapter
import com.oblavo.v2.presentation.adapter.VariationAddOnAdapter
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomSheetAddOnsFragment(
    private val key: String = "",
    private val merchantId: String = "",
    private val storeId: String = "",
    private val item: ItemType = ItemType(),
    private val callback: () -> Unit = {},
) : Hilt_BottomSheetAddOnsFragment() {
    private lateinit var mContext: Context
    private lateinit var binding: FragmentBottomSheetAddOnsBinding
    private val cartViewModel:CartViewModel by activityViewModels()

    private lateinit var addOnAdapter: AddOnAdapter
    private lateinit var variationAdapter: VariationAddOnAdapter
    private lateinit var getAddOnList: List<AddOns>
    private lateinit var getVariationList: List<Variations>
    private lateinit var getImageList: List<SlideModel>
    // Holds every selection and price change; item itself is only touched to bump its count.
    private lateinit var newProductWithNewAddonsAndVariations: ItemType
    // Price of the default variation, shown as the base price; stays 0.0 when no variation is
    // flagged as default.
    private var baseValue = 0.0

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
        savedInstanceState: Bundle?,
    ): View {
        // These lateinit fields must be set here, before onViewCreated and the adapters read them.
        newProductWithNewAddonsAndVariations = getNewProductInstance(item)
        getAddOnList = newProductWithNewAddonsAndVariations.addOns ?: emptyList()
        getVariationList = newProductWithNewAddonsAndVariations.variations ?: emptyList()
        getImageList = listOf(SlideModel(newProductWithNewAddonsAndVariations.imageUrl))
        mContext = requireContext()
        binding = FragmentBottomSheetAddOnsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Works on the result of deepCopyOfInstance, not on item. If several variations are flagged as
    // default, each one is selected and the last one sets the price.
    private fun getNewProductInstance(item: ItemType): ItemType {
        val newProduct = item.deepCopyOfInstance()
        newProduct.variations?.forEach { variant ->
            if (variant.isDefault == true) {
                variant.isSelected = true
                //also set price
                newProduct.priceWithVariations = variant.price ?: 0.0
                baseValue = newProduct.priceWithVariations
            }
        }
        return newProduct
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The first total leaves out priceWithAddOns, unlike the totals shown after each change.
        binding.addOnButton.text = roundOffTo2DecPlaces(newProductWithNewAddonsAndVariations.priceWithVariations)

        binding.addOnTitleText.text = newProductWithNewAddonsAndVariations.productName
        binding.addOnDescrText.text = newProductWithNewAddonsAndVariations.description
        // Prints baseValue without formatting: for example, 12.5 shows as "RM 12.5".
        binding.addOnRmText.text = "RM $baseValue"

        setImageSlider()
        setVariationAdapter()
        setAddOnAdapter()
        binding.addOnButton.setOnClickListener { onButtonPressed() }

    }

    private fun setImageSlider() {
        binding.addOnCoverImage.setImageList(getImageList, ScaleTypes.FIT)
    }

    private fun setVariationAdapter() {
        // With no variations, this section is hidden and variationAdapter stays uninitialized.
        if (getVariationList.isEmpty()) {
            binding.addOnSecLayout.visibility = View.GONE
        } else {
            variationAdapter = VariationAddOnAdapter(
                getVariationList, baseValue
            ) { id, index ->
                updateVariation(id, index)
            }
            binding.addOnVarRecView.apply {
                adapter = variationAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    // Marks only the variation with a matching id as selected. A missing price counts as 0.0. If
    // no id matches, every variation is unselected and the price stays the same. Example: a 8.00
    // variation with 2.50 in add-ons gives a button total of 10.50.
    private fun updateVariation(selectedVariationID: String, selectedVariationIndex: Int) {
        getVariationList.forEach { variant ->
            if (selectedVariationID == variant.id) {
                newProductWithNewAddonsAndVariations.priceWithVariations = variant.price ?: 0.0
                variant.isSelected = true
            } else {
                variant.isSelected = false
            }
        }
        //update button price
        val sum =
            newProductWithNewAddonsAndVariations.priceWithVariations + newProductWithNewAddonsAndVariations.priceWithAddOns
        binding.addOnButton.text = roundOffTo2DecPlaces(sum)
    }

    private fun onButtonPressed() {
        // The cart call, the count increment, the callback and dismiss run in this order, inside a
        // coroutine tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            val productWithAllVariables = newProductWithNewAddonsAndVariations

            // No variation picked: fall back to the first one
            if (productWithAllVariables.variations?.isNotEmpty() == true &&
                productWithAllVariables.variations?.none { variation -> variation.isSelected } == true) {
                if (productWithAllVariables.variations.isNullOrEmpty()) return@launch
                productWithAllVariables.priceWithVariations =
                    productWithAllVariables.variations?.first()?.price ?: 0.0
                productWithAllVariables.variations?.first()?.isSelected = true
            }

            cartViewModel.addItemToCart(merchantId, storeId, key, newProductWithNewAddonsAndVariations)
            // Increments the caller's item, not the working product, so the caller can see how
            // many were added.
            item.count = item.count + 1
            callback()
            dismiss()
        }
    }

    private fun setAddOnAdapter() {
        // With no add-ons, this section is hidden and addOnAdapter stays uninitialized.
        if (getAddOnList.isEmpty()) {
            binding.addOnThirdLayout.visibility = View.GONE
        } else {
            addOnAdapter = AddOnAdapter(getAddOnList) { id, isSelected ->
                updateAddOn(id, isSelected)
            }
            binding.addOnRecView.apply {
                adapter = addOnAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    // Keeps a running total: selecting a 1.50 add-on raises priceWithAddOns by 1.50, and
    // unselecting it lowers the total by the same amount. The total starts from whatever the item
    // already held. Each entry with the matching id is counted.
    private fun updateAddOn(addOnID: String, isSelected: Boolean) {
        getAddOnList.forEach { add ->
            if (add.id == addOnID) {
                newProductWithNewAddonsAndVariations.priceWithAddOns += if (isSelected) {
                    add.price ?: 0.0
                } else -(add.price ?: 0.0)
                add.isSelected = isSelected
            }
        }
        //change button price
        val sum =
            newProductWithNewAddonsAndVariations.priceWithVariations + newProductWithNewAddonsAndVariations.priceWithAddOns
        binding.addOnButton.text = roundOffTo2DecPlaces(sum)
    }


    private fun roundOffTo2DecPlaces(value: Double): String {
        // Formats with the default locale, so 10.5 becomes the label followed by "10.50". Some
        // locales use a comma as the decimal separator.
        return getString(R.string.add_to_cart_rm) + " " + "%.2f".format(value)
    }

    companion object {
        const val TAG = "BottomSheetAddOns"
    }
}
