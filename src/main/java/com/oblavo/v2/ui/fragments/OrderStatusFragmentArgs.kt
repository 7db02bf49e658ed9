/*
 * Holds the arguments for the order status screen and converts them to and from a Bundle. toBundle
 * writes the order id, four display flags and the optional coupon. fromBundle reads them back,
 * requires orderID, and falls back for each absent flag to the same default the constructor
 * declares. The coupon is stored as Parcelable or Serializable depending on which interface
 * DiscountCoupon implements, and fromBundle accepts the coupon key only when one of the two
 * applies.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

data class OrderStatusFragmentArgs(
    val orderID: String,
    val isShowPointsAlert: Boolean = false,
    val isShowSuccessImage: Boolean = true,
    val isShowOrderStatus: Boolean = true,
    val isShowReorderBtn: Boolean = false,
    val coupon: DiscountCoupon? = null
) : NavArgs {
    /**
     * Every key is written, defaults included, so passing the result to fromBundle gives back an
     * equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderID", this.orderID)
        result.putBoolean("isShowPointsAlert", this.isShowPointsAlert)
        result.putBoolean("isShowSuccessImage", this.isShowSuccessImage)
        result.putBoolean("isShowOrderStatus", this.isShowOrderStatus)
        result.putBoolean("isShowReorderBtn", this.isShowReorderBtn)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If DiscountCoupon implements neither, the coupon key is not written at all,
        // and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putSerializable("coupon", this.coupon as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderStatusFragmentArgs {
            // The class loader is set before any read so that a parcelled coupon can be
            // unmarshalled into the app's own class.
            bundle.classLoader = OrderStatusFragmentArgs::class.java.classLoader
            val __orderID : String?
            if (bundle.containsKey("orderID")) {
                __orderID = bundle.getString("orderID")
                if (__orderID == null) {
                    throw IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue")
            }
            // An absent flag gets its default. For example, a Bundle that holds only orderID gives
            // alert false, success image true, order status true and reorder button false.
            val __isShowPointsAlert : Boolean
            if (bundle.containsKey("isShowPointsAlert")) {
                __isShowPointsAlert = bundle.getBoolean("isShowPointsAlert")
            } else {
                __isShowPointsAlert = false
            }
            val __isShowSuccessImage : Boolean
            if (bundle.containsKey("isShowSuccessImage")) {
                __isShowSuccessImage = bundle.getBoolean("isShowSuccessImage")
            } else {
                __isShowSuccessImage = true
            }
            val __isShowOrderStatus : Boolean
            if (bundle.containsKey("isShowOrderStatus")) {
                __isShowOrderStatus = bundle.getBoolean("isShowOrderStatus")
            } else {
                __isShowOrderStatus = true
            }
            val __isShowReorderBtn : Boolean
            if (bundle.containsKey("isShowReorderBtn")) {
                __isShowReorderBtn = bundle.getBoolean("isShowReorderBtn")
            } else {
                __isShowReorderBtn = false
            }
            val __coupon : DiscountCoupon?
            if (bundle.containsKey("coupon")) {
                // When the key is present with a null value, the cast gives a null coupon. A
                // stored value of some other type makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java) ||
                                Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    __coupon = bundle.get("coupon") as DiscountCoupon?
                } else {
                    throw UnsupportedOperationException(DiscountCoupon::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __coupon = null
            }
            // The values are passed positionally in constructor order, so reordering the
            // constructor parameters would silently swap the flags.
            return OrderStatusFragmentArgs(__orderID, __isShowPointsAlert, __isShowSuccessImage,
                    __isShowOrderStatus, __isShowReorderBtn, __coupon)
        }
    }
}
