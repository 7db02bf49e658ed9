/*
 * Carries the payment screen's navigation arguments and converts them to and from a Bundle, using
 * keys that match the property names. toBundle writes every property, so a Bundle it produces
 * passes every presence check in fromBundle. fromBundle rebuilds the object and throws
 * IllegalArgumentException when a required key is missing or a non-null string is null. When their
 * keys are absent, actualAmount and screen get the constructor's literal defaults. The coupon is
 * stored as Parcelable or Serializable, depending on which interface DiscountCoupon implements at
 * runtime.
 */
package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon

import java.io.Serializable

data class PaymentFragmentArgs(
    val merchantId: String, 
    val morrOrderID: String, 
    val merchantName: String, 
    val amountPayable: String, 
    val actualAmount: String? = "\"\"", 
    val isReedemPoints: Boolean, 
    val orderID: String, 
    val couponId: String?, 
    val coupon: DiscountCoupon? = null, 
    val screen: String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("merchantId", this.merchantId)
        result.putString("morrOrderID", this.morrOrderID)
        result.putString("merchantName", this.merchantName)
        result.putString("amountPayable", this.amountPayable)
        result.putString("actualAmount", this.actualAmount)
        result.putBoolean("isReedemPoints", this.isReedemPoints)
        result.putString("orderID", this.orderID)
        result.putString("couponId", this.couponId)
        // Checked by reflection on each call. Parcelable wins if DiscountCoupon implements both,
        // and if it implements neither, no coupon key is written and fromBundle later returns a
        // null coupon.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
            result.putSerializable("coupon", this.coupon as Serializable?)
        }
        result.putString("screen", this.screen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Gives the Bundle this class's loader so that a coupon of an app class can be
            // unmarshalled when it is read.
            bundle.classLoader = PaymentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("merchantId")) {
                throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }
            val merchantId = bundle.getString("merchantId")
                ?: throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value.")
                
            if (!bundle.containsKey("morrOrderID")) {
                throw IllegalArgumentException("Required argument \"morrOrderID\" is missing and does not have an android:defaultValue")
            }
            val morrOrderID = bundle.getString("morrOrderID")
                ?: throw IllegalArgumentException("Argument \"morrOrderID\" is marked as non-null but was passed a null value.")
                
            if (!bundle.containsKey("merchantName")) {
                throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
            }
            val merchantName = bundle.getString("merchantName")
                ?: throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
                
            if (!bundle.containsKey("amountPayable")) {
                throw IllegalArgumentException("Required argument \"amountPayable\" is missing and does not have an android:defaultValue")
            }
            val amountPayable = bundle.getString("amountPayable")
                ?: throw IllegalArgumentException("Argument \"amountPayable\" is marked as non-null but was passed a null value.")
                
            // Optional: a missing key gives the literal default, while a key present with a null
            // value keeps null, matching the nullable property.
            val actualAmount = if (bundle.containsKey("actualAmount")) {
                bundle.getString("actualAmount")
            } else {
                "\"\""
            }
            
            // The presence check matters because getBoolean returns false for a missing key, which
            // would otherwise pass as a real choice.
            if (!bundle.containsKey("isReedemPoints")) {
                throw IllegalArgumentException("Required argument \"isReedemPoints\" is missing and does not have an android:defaultValue")
            }
            val isReedemPoints = bundle.getBoolean("isReedemPoints")
            
            if (!bundle.containsKey("orderID")) {
                throw IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue")
            }
            val orderID = bundle.getString("orderID")
                ?: throw IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.")
                
            // The key must exist but its value may be null, so a Bundle from toBundle with no
            // coupon id still round-trips.
            if (!bundle.containsKey("couponId")) {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val couponId = bundle.getString("couponId")
            
            // Throws only when a coupon key exists and DiscountCoupon implements neither
            // interface, and a missing key yields null.
            val discountCoupon = if (bundle.containsKey("coupon")) {
                if (!Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java) && !Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
                    throw UnsupportedOperationException("${DiscountCoupon::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("coupon") as DiscountCoupon?
            } else {
                null
            }
            
            // Unlike actualAmount, a present key holding null is rejected here, because screen is
            // non-null.
            val screen = if (bundle.containsKey("screen")) {
                bundle.getString("screen")
                    ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
            } else {
                "\"\""
            }
            // Arguments are passed by position in the constructor's order, so adding a property
            // means updating both this call and toBundle.
            return PaymentFragmentArgs(merchantId, morrOrderID, merchantName, amountPayable, actualAmount, isReedemPoints, orderID, couponId, discountCoupon, screen)
        }
    }
}
