/*
 * Moves the arguments of a coupons screen between Android navigation and a Bundle. toBundle writes
 * four keys and fromBundle reads them back into a new instance, checking the required keys first.
 * Both methods must use the same key strings: "merchant_id", "coupon_id", "selected_coupon" and
 * "amount". Renaming a key in only one method breaks the round trip.
 */
package com.oblavo.v2.ui.fragments.coupons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

data class DiscountCouponsFragmentArgs(
    val merchantId: String,
    val couponId: String?,
    val selectedCoupon: DiscountCoupon? = null,
    val amount: Int = 0
) : NavArgs {
    /**
     * The coupon is stored as Parcelable when DiscountCoupon implements that interface, otherwise
     * as Serializable. If it implements neither, no "selected_coupon" key is written, and
     * fromBundle then leaves the coupon null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("merchant_id", this.merchantId)
        // The key is written even when couponId is null, so fromBundle's presence check for
        // "coupon_id" still passes.
        result.putString("coupon_id", this.couponId)
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putParcelable("selected_coupon", this.selectedCoupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putSerializable("selected_coupon", this.selectedCoupon as Serializable?)
        }
        result.putInt("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountCouponsFragmentArgs {
            var merchantId: String? = null
            var couponId: String? = null
            var selectedCoupon: DiscountCoupon? = null
            // The class loader is set before any reads so that a parceled DiscountCoupon can be
            // rebuilt from this class's classes.
            bundle.setClassLoader(DiscountCouponsFragmentArgs::class.java.classLoader)
            // Checks run in this order: merchant_id present, merchant_id non-null, then coupon_id
            // present. The first failure throws IllegalArgumentException, and later keys are never
            // read.
            if (!bundle.containsKey("merchant_id")) {
                throw IllegalArgumentException("Required argument \"merchant_id\" is missing and does not have an android:defaultValue")
            } else {
                merchantId = bundle.getString("merchant_id")
                if (merchantId == null) {
                    throw IllegalArgumentException("Argument \"merchant_id\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("coupon_id")) {
                    throw IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue")
                } else {
                    couponId = bundle.getString("coupon_id")
                    // selected_coupon is optional, and a missing key leaves it null.
                    if (bundle.containsKey("selected_coupon")) {
                        if (!Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java) && !Serializable::class.java.isAssignableFrom(
                                DiscountCoupon::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(DiscountCoupon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        selectedCoupon = bundle.get("selected_coupon") as DiscountCoupon?
                    }
                    return DiscountCouponsFragmentArgs(
                        merchantId,
                        couponId,
                        selectedCoupon,
                        if (bundle.containsKey("amount")) bundle.getInt("amount") else 0
                    )
                }
            }
        }
    }
}
