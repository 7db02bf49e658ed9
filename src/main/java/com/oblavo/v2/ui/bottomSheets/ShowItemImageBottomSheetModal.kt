/*
 * Shows one item in a bottom sheet: its image in a slider, its name, its description and a price
 * in RM taken from the default variation, with a single button that closes the sheet. onCreateView
 * prepares the item from deepCopyOfInstance, records the default price in baseValue and builds a
 * one-slide image list before inflating; onViewCreated then fills the views from those fields, so
 * that order is required.
 */
package com.oblavo.v2.ui.bottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.R
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.databinding.FragmentBottomSheetShowItemImageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowItemImageBottomSheetModal(private val item: ItemType = ItemType()) :
    Hilt_ShowItemImageBottomSheetModal() {

    private lateinit var mContext: Context


    private lateinit var binding: FragmentBottomSheetShowItemImageBinding

    private lateinit var newProductWithNewAddonsAndVariations: ItemType
    private lateinit var getImageList: List<SlideModel>

    /**
     * Stays 0.0 when no variation is marked default, so the label then reads RM 0.0.
     */
    private var baseValue = 0.0


    companion object {
        const val TAG = "ShowItemImageBottomSheetModal"
    }

    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's item, so a restored sheet closes itself.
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

        newProductWithNewAddonsAndVariations = getNewProductInstance(item)
        val getImageList: MutableList<SlideModel> = mutableListOf()
        getImageList.add(SlideModel(newProductWithNewAddonsAndVariations.imageUrl))
        // The local list shadows the field here; this line stores it in the field that
        // setImageSlider later reads.
        this.getImageList = getImageList
        mContext = requireContext()

        binding = FragmentBottomSheetShowItemImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun getNewProductInstance(item: ItemType): ItemType {
        val newProductInstance = item.deepCopyOfInstance()
        // Each variation whose isDefault is true is marked selected and sets the price, so if
        // several are default the last one wins; a null price counts as 0.0, e.g. a default
        // variation priced 12.5 gives baseValue 12.5 and the label RM 12.5.
        newProductInstance.variations?.forEach { variation ->
            if (variation.isDefault == true) {
                variation.isSelected = true
                newProductInstance.priceWithVariations = variation.price ?: 0.0
                baseValue = newProductInstance.priceWithVariations
            }
        }
        return newProductInstance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addOnButton.text = getString(R.string.cancel)
        binding.addOnTitleText.text = newProductWithNewAddonsAndVariations.productName
        binding.addOnDescrText.text = newProductWithNewAddonsAndVariations.description
        binding.addOnRmText.text = "RM $baseValue"

        setImageSlider()

        binding.addOnButton.setOnClickListener {
            this.dismiss()
        }

    }

    private fun setImageSlider() {
        binding.addOnCoverImage.setImageList(getImageList, ScaleTypes.FIT)
    }
}
