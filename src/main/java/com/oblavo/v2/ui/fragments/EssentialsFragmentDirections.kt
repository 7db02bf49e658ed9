/*
 * Builds navigation requests that leave the essentials screen for the home screen or the cart.
 * Callers use the two companion factories, which wrap their arguments in private data classes. The
 * navigation controller then asks each request for its action id and a Bundle of arguments. Each
 * model argument is stored as Parcelable or Serializable, depending on which interface its class
 * implements at runtime. It is left out of the Bundle when its class implements neither.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

/**
 * The private constructor means the class only serves as a holder for the companion factories.
 */
class EssentialsFragmentDirections private constructor() {
    private data class ActionEssentialsFragmentToHomeFragment(
        val useraddress: UserAddress? = null,
        val tag: String? = "Last Location",
        val latLong: String? = ",",
        val merchantReferralLink: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = com.oblavo.v2.R.id.action_essentialsFragment_to_homeFragment
    
        override fun getArguments(): Bundle
            {
                val __result = Bundle()
                // The check is made on the class, not the value, so a null address is still
                // written under the key. For example, useraddress = null with a Parcelable
                // UserAddress stores a null Parcelable.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    __result.putParcelable("useraddress", this.useraddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    __result.putSerializable("useraddress", this.useraddress as Serializable?)
                }
                // Nullable strings are stored as given, so a caller passing null gets a null entry
                // rather than the default.
                __result.putString("tag", this.tag)
                __result.putString("latLong", this.latLong)
                __result.putString("merchantReferralLink", this.merchantReferralLink)
                return __result
            }
    }

    /**
     * The first five strings and couponId have no default, so every call must supply them, though
     * couponId may be null.
     */
    private data class ActionEssentialsFragmentToCartFragment(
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
        val discountCoupon: DiscountCoupon? = null
    ) : NavDirections {
        override fun getActionId(): Int = com.oblavo.v2.R.id.action_essentialsFragment_to_CartFragment
    
        override fun getArguments(): Bundle
            {
                val __result = Bundle()
                __result.putString("storeID", this.storeID)
                __result.putString("merchantID", this.merchantID)
                __result.putString("key", this.key)
                __result.putString("deliveryOption", this.deliveryOption)
                __result.putString("merchantName", this.merchantName)
                // Booleans are stored as primitives, so they cannot be null in the Bundle.
                __result.putBoolean("isShowAddOnAndVariationPrice",
                        this.isShowAddOnAndVariationPrice)
                __result.putString("tableNumber", this.tableNumber)
                __result.putBoolean("isFromEssentialFragment", this.isFromEssentialFragment)
                if (Parcelable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
                    __result.putParcelable("merchant", this.merchant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
                    __result.putSerializable("merchant", this.merchant as Serializable?)
                }
                __result.putString("couponId", this.couponId)
                // The coupon uses the same class-based choice. If DiscountCoupon implemented
                // neither interface, the discountCoupon key would be left out entirely.
                if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    __result.putParcelable("discountCoupon", this.discountCoupon as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    __result.putSerializable("discountCoupon", this.discountCoupon as Serializable?)
                }
                return __result
            }
    }

    companion object {
        /**
         * All four arguments are optional, so a call with none of them uses the defaults shown
         * here.
         */
        fun actionEssentialsFragmentToHomeFragment(
            useraddress: UserAddress? = null,
            tag: String? = "Last Location",
            latLong: String? = ",",
            merchantReferralLink: String? = ""
        ): NavDirections = ActionEssentialsFragmentToHomeFragment(useraddress, tag, latLong,
                merchantReferralLink)

        /**
         * The result is typed only as NavDirections, which keeps the private data class hidden
         * from callers.
         */
        fun actionEssentialsFragmentToCartFragment(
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
        ): NavDirections = ActionEssentialsFragmentToCartFragment(storeID, merchantID, key,
                deliveryOption, merchantName, isShowAddOnAndVariationPrice, tableNumber,
                isFromEssentialFragment, merchant, couponId, discountCoupon)
    }
}
