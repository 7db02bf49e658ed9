/*
 * Builds the navigation request that carries cart parameters from the order-status screen to the
 * cart screen. The companion factory passes its inputs straight into a private data class that
 * implements NavDirections. The navigation library then reads the action id and calls
 * getArguments, which builds a new Bundle keyed by argument name on every call.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import java.io.Serializable

/**
 * Directions object for OrderStatusFragment navigation.
 * Contains navigation actions that can be performed from this fragment.
 */
class OrderStatusFragmentDirections private constructor() {

    companion object {
        /**
         * couponId has no default even though it comes after defaulted parameters, so a caller who
         * skips any of the earlier defaults must pass couponId by name. tableNumber defaults to an
         * empty string, not null.
         */
        fun actionOrderStatusFragmentToCartFragment(
            storeID: String,
            merchantID: String,
            key: String,
            deliveryOption: String,
            merchantName: String,
            isShowAddOnAndVariationPrice: Boolean = false,
            tableNumber: String? = "",
            isFromEssentialFragment: Boolean = false,
            merchant: PopularRestaurantsMerchant? = null,
            couponId: String?,
            discountCoupon: DiscountCoupon? = null
        ): NavDirections {
            return ActionOrderStatusFragmentToCartFragment(
                storeID,
                merchantID,
                key,
                deliveryOption,
                merchantName,
                isShowAddOnAndVariationPrice,
                tableNumber,
                isFromEssentialFragment,
                merchant,
                couponId,
                discountCoupon
            )
        }
    }

    /**
     * Action to navigate from OrderStatusFragment to CartFragment.
     */
    private data class ActionOrderStatusFragmentToCartFragment(
        val storeID: String,
        val merchantID: String,
        val key: String,
        val deliveryOption: String,
        val merchantName: String,
        val isShowAddOnAndVariationPrice: Boolean = false,
        val tableNumber: String? = "",
        val isFromEssentialFragment: Boolean = false,
        val merchant: PopularRestaurantsMerchant? = null,
        val couponId: String?,
        val discountCoupon: DiscountCoupon? = null,
    ) : NavDirections {
        /**
         * Navigating with this object goes to whatever destination the navigation graph binds to
         * this action id.
         */
        override fun getActionId(): Int = R.id.action_order_status_fragment_to_cartFragment

        /**
         * These key strings must match what the receiving side reads. A key renamed on only one
         * side makes that value look absent there.
         */
        override fun getArguments(): Bundle =
            Bundle().apply {
                putString("storeID", this@ActionOrderStatusFragmentToCartFragment.storeID)
                putString("merchantID", this@ActionOrderStatusFragmentToCartFragment.merchantID)
                putString("key", this@ActionOrderStatusFragmentToCartFragment.key)
                putString("deliveryOption", this@ActionOrderStatusFragmentToCartFragment.deliveryOption)
                putString("merchantName", this@ActionOrderStatusFragmentToCartFragment.merchantName)
                putBoolean("isShowAddOnAndVariationPrice", this@ActionOrderStatusFragmentToCartFragment.isShowAddOnAndVariationPrice)
                // A null tableNumber is stored as a present key with a null value, not omitted.
                putString("tableNumber", this@ActionOrderStatusFragmentToCartFragment.tableNumber)
                putBoolean("isFromEssentialFragment", this@ActionOrderStatusFragmentToCartFragment.isFromEssentialFragment)

                // The check looks at the declared class, not the instance, so the same branch runs
                // on every call. If the class is neither Parcelable nor Serializable, no merchant
                // entry is written. A null merchant passes the nullable cast and is stored as
                // null.
                if (Parcelable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
                    putParcelable("merchant", this@ActionOrderStatusFragmentToCartFragment.merchant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
                    putSerializable("merchant", this@ActionOrderStatusFragmentToCartFragment.merchant as Serializable?)
                }

                // A null couponId is stored under its key as null, like tableNumber.
                putString("couponId", this@ActionOrderStatusFragmentToCartFragment.couponId)

                // This follows the same rule as merchant. If DiscountCoupon implemented both
                // interfaces, the Parcelable branch would win because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    putParcelable("discountCoupon", this@ActionOrderStatusFragmentToCartFragment.discountCoupon as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    putSerializable("discountCoupon", this@ActionOrderStatusFragmentToCartFragment.discountCoupon as Serializable?)
                }
            }
    }
}
