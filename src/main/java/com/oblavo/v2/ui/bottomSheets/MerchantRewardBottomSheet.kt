/*
 * Shows a merchant's three reward tiers in a bottom sheet: cashback text for gold, silver and
 * bronze, a progress value, and filled or outline tier icons. onViewCreated hands the merchant to
 * setPointersForMerchant. That method first fills the cashback rows, then picks the progress,
 * icons and next-level heading from the user's level string. Nothing is filled when the merchant,
 * its userLevel or its point_tiers is null, so the layout keeps its own defaults.
 */
package com.oblavo.v2.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.databinding.MorrRewardsBottomSheetBinding
import com.oblavo.v2.utilities.CommonFunctionHandler

/**
 *
 * The BottomSheet Dialog fragment for the merchants rewards
 *
 */
class MerchantRewardBottomSheet(private val merchant: PopularRestaurantsMerchant? = null) : BottomSheetDialogFragment() {
    private lateinit var binding : MorrRewardsBottomSheetBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MorrRewardsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A sheet that the system recreates through the default constructor has a null merchant,
        // so it shows only the layout defaults.
        merchant?.let {
            setPointersForMerchant(it)
        }
    }
    private fun setPointersForMerchant(merchant: PopularRestaurantsMerchant){
        val merchUserLevel = merchant.userLevel
        merchUserLevel?.let{ mLevel ->
            merchant.point_tiers ?: return
            setCashbackText(merchant)
            // Levels match only these exact lowercase strings. Filled icons stack upward: bronze
            // fills only bronze, silver fills silver and bronze, and gold fills all three.
            when(mLevel){
                "bronze" ->{
                    binding.merchantProgress.progress = Constants.BRONZE_RANGE
                    setImageForPointers(
                        R.drawable.ic_gold,
                        R.drawable.ic_silver,
                        R.drawable.ic_bronze_filled
                    )

                    binding.rewardsDetail.text = merchant.nextLevelInfo?.heading
                }

                "silver" ->{
                    binding.merchantProgress.progress = Constants.SILVER_RANGE
                    setImageForPointers(
                        R.drawable.ic_gold,
                        R.drawable.ic_silver_filled,
                        R.drawable.ic_bronze_filled
                    )

                    binding.rewardsDetail.text = merchant.nextLevelInfo?.heading
                }

                "gold" ->{
                    binding.merchantProgress.progress = Constants.GOLD_RANGE
                    setImageForPointers(
                        R.drawable.ic_gold_filled,
                        R.drawable.ic_silver_filled,
                        R.drawable.ic_bronze_filled
                    )

                    binding.rewardsDetail.text = merchant.nextLevelInfo?.heading
                }

                else ->{
                    // Any other level, including a different casing of a known one, sets progress
                    // to 0, shows every icon as an outline and leaves rewardsDetail unchanged.
                    binding.merchantProgress.progress = 0
                    setImageForPointers(
                        R.drawable.ic_gold,
                        R.drawable.ic_silver,
                        R.drawable.ic_bronze
                    )
                }
            }
        }
    }

    private fun setCashbackText(merchant: PopularRestaurantsMerchant){
        // A missing tier type falls back to an empty string. The helper maps the type to a string
        // resource id, which is then formatted with that tier's cashback value.
        val goldText = CommonFunctionHandler.getMerchantCashbackTypeText(merchant.point_tiers?.gold?.type?: "")
        binding.goldCashback.text = resources.getString(goldText,merchant.point_tiers?.gold?.cashback)

        val silverText = CommonFunctionHandler.getMerchantCashbackTypeText(merchant.point_tiers?.silver?.type?: "")
        binding.silverCashback.text =   resources.getString(silverText,merchant.point_tiers?.silver?.cashback)

        val bronzeText = CommonFunctionHandler.getMerchantCashbackTypeText(merchant.point_tiers?.bronze?.type?: "")
        binding.bronzeCashback.text =   resources.getString(bronzeText,merchant.point_tiers?.bronze?.cashback)
    }
    private fun setImageForPointers(gold: Int, silver: Int, bronze: Int){
        binding.bronzeImage.setImageResource(bronze)
        binding.silverImage.setImageResource(silver)
        binding.goldImage.setImageResource(gold)
    }
}
