/*
 * Builds the NavDirections objects that the cart screen hands to the Navigation component to move
 * to the map, payment or discount-coupon destination. Each private data class holds one
 * destination's arguments as properties and returns its action id. On getArguments it copies them
 * into a new Bundle under fixed keys that the receiving screen must read back with the same names.
 * The companion functions are the only way to create these objects, because the classes are
 * private; they pass every parameter through unchanged and expose only the NavDirections
 * interface.
 */
package com.oblavo.v2.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.useraddress.UserAddressData
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion functions.
 */
class CartFragmentDirections private constructor() {
    /**
     * The defaults here match the companion factory's defaults. The userAddressId default is a
     * two-character string of double-quote marks, not an empty string, so a destination testing
     * for emptiness will not see it as empty.
     */
    private data class ActionCartFragmentToMapService(
        val accessToken: String = "",
        val latitude: Float = 0F,
        val longitude: Float = 0F,
        val tag: String? = "Last Location",
        val isFromProfileEdit: Boolean = false,
        val userAddressId: String? = "\"\"",
        val userAddressDataList: Array<UserAddressData>? = null,
    ) : NavDirections {
        override fun getActionId() = R.id.action_cartFragment_to_mapService


        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override fun getArguments() = Bundle().apply {
            // The Bundle key is snake_case "access_token" while the other keys follow their
            // property names, so the destination must read this exact spelling.
            putString("access_token", this@ActionCartFragmentToMapService.accessToken)
            putFloat("latitude", this@ActionCartFragmentToMapService.latitude)
            putFloat("longitude", this@ActionCartFragmentToMapService.longitude)
            putString("tag", this@ActionCartFragmentToMapService.tag)
            putBoolean("isFromProfileEdit", this@ActionCartFragmentToMapService.isFromProfileEdit)
            putString("userAddressId", this@ActionCartFragmentToMapService.userAddressId)
            // A null list is stored as a null value under "userAddressDataList" rather than
            // leaving the key out.
            putParcelableArray("userAddressDataList", this@ActionCartFragmentToMapService.userAddressDataList as Array<Parcelable>?)
        }
    }

    /**
     * The merchantId, morrOrderID, merchantName, amountPayable, isReedemPoints, orderID and
     * couponId fields have no defaults, so every caller must pass them. couponId may be null, and
     * the Bundle then holds null under "couponId".
     */
    private data class ActionCartFragmentToPaymentFragment(
        val merchantId: String,
        val morrOrderID: String,
        val merchantName: String,
        val amountPayable: String,
        val actualAmount: String? = "\"\"",
        val isReedemPoints: Boolean,
        val orderID: String,
        val couponId: String?,
        val coupon: DiscountCoupon? = null,
        val screen: String = "\"\"",
    ) : NavDirections {
        override fun getActionId() = R.id.action_cartFragment_to_paymentFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() = Bundle().apply {
            putString("merchantId", this@ActionCartFragmentToPaymentFragment.merchantId)
            putString("morrOrderID", this@ActionCartFragmentToPaymentFragment.morrOrderID)
            putString("merchantName", this@ActionCartFragmentToPaymentFragment.merchantName)
            putString("amountPayable", this@ActionCartFragmentToPaymentFragment.amountPayable)
            putString("actualAmount", this@ActionCartFragmentToPaymentFragment.actualAmount)
            putBoolean("isReedemPoints", this@ActionCartFragmentToPaymentFragment.isReedemPoints)
            putString("orderID", this@ActionCartFragmentToPaymentFragment.orderID)
            putString("couponId", this@ActionCartFragmentToPaymentFragment.couponId)
            // The storage form is chosen at runtime from DiscountCoupon's supertypes. If it
            // implements Parcelable it is parcelled; otherwise, if it implements Serializable, it
            // is serialized. If it implements neither, no "coupon" key is written at all. A null
            // coupon passes either cast and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                putParcelable("coupon", this@ActionCartFragmentToPaymentFragment.coupon as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                putSerializable("coupon", this@ActionCartFragmentToPaymentFragment.coupon as Serializable?)
            }
            putString("screen", this@ActionCartFragmentToPaymentFragment.screen)
        }
    }

    /**
     * The amount field is an Int defaulting to 0, so a caller that omits it sends 0 under
     * "amount".
     */
    private data class ActionCartFragmentToDiscountCouponsFragment(
        val merchantId: String,
        val couponId: String?,
        val selectedCoupon: DiscountCoupon? = null,
        val amount: Int = 0,
    ) : NavDirections {
        override fun getActionId() = R.id.action_cartFragment_to_discountCouponsFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() = Bundle().apply {
            // These keys are snake_case ("merchant_id", "coupon_id", "selected_coupon") and do not
            // follow the property names, unlike the payment action's keys.
            putString("merchant_id", this@ActionCartFragmentToDiscountCouponsFragment.merchantId)
            putString("coupon_id", this@ActionCartFragmentToDiscountCouponsFragment.couponId)
            // This uses the same Parcelable-then-Serializable choice as the payment action. If
            // DiscountCoupon implements neither, "selected_coupon" is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                putParcelable("selected_coupon",
                    this@ActionCartFragmentToDiscountCouponsFragment.selectedCoupon as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                putSerializable("selected_coupon",
                    this@ActionCartFragmentToDiscountCouponsFragment.selectedCoupon as Serializable?)
            }
            putInt("amount", this@ActionCartFragmentToDiscountCouponsFragment.amount)
        }
    }

    companion object {
        /**
         * Calling this with no arguments yields an action whose Bundle holds "" for the token, 0
         * for both coordinates, "Last Location" for the tag, false for the flag and a null address
         * list.
         */
        fun actionCartFragmentToMapService(
            accessToken: String = "",
            latitude: Float = 0F,
            longitude: Float = 0F,
            tag: String? = "Last Location",
            isFromProfileEdit: Boolean = false,
            userAddressId: String? = "\"\"",
            userAddressDataList: Array<UserAddressData>? = null,
        ): NavDirections = ActionCartFragmentToMapService(
            accessToken = accessToken,
            latitude = latitude,
            longitude = longitude,
            tag = tag,
            isFromProfileEdit = isFromProfileEdit,
            userAddressId = userAddressId,
            userAddressDataList = userAddressDataList
        )

        /**
         * The parameters and defaults mirror ActionCartFragmentToPaymentFragment one for one, so a
         * change to either list must be made in both places.
         */
        fun actionCartFragmentToPaymentFragment(
            merchantId: String,
            morrOrderID: String,
            merchantName: String,
            amountPayable: String,
            actualAmount: String? = "\"\"",
            isReedemPoints: Boolean,
            orderID: String,
            couponId: String?,
            coupon: DiscountCoupon? = null,
            screen: String = "\"\"",
        ): NavDirections = ActionCartFragmentToPaymentFragment(
            merchantId = merchantId,
            morrOrderID = morrOrderID,
            merchantName = merchantName,
            amountPayable = amountPayable,
            actualAmount = actualAmount,
            isReedemPoints = isReedemPoints,
            orderID = orderID,
            couponId = couponId,
            coupon = coupon,
            screen = screen
        )

        /**
         * Only merchantId and couponId are required. selectedCoupon defaults to null and amount to
         * 0.
         */
        fun actionCartFragmentToDiscountCouponsFragment(
            merchantId: String,
            couponId: String?,
            selectedCoupon: DiscountCoupon? = null,
            amount: Int = 0,
        ): NavDirections = ActionCartFragmentToDiscountCouponsFragment(
            merchantId = merchantId,
            couponId = couponId,
            selectedCoupon = selectedCoupon,
            amount = amount
        )
    }
}
