/*
 * Moves the arguments of the payment processing screen into and out of a Bundle. toBundle writes
 * the four values under fixed keys. fromBundle reads them back, rejecting a missing or null
 * transactionID or orderID and supplying defaults for coupon and screen. The keys and the coupon
 * encoding match what the payment option action writes, so that bundle can be read here.
 */
package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

data class PaymentProcessingFragmentArgs(
  val transactionID: String,
  val orderID: String,
  val coupon: DiscountCoupon? = null,
  val screen: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionID", this.transactionID)
    result.putString("orderID", this.orderID)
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
    fun fromBundle(bundle: Bundle): PaymentProcessingFragmentArgs {
      // The class loader is set before any read so that a Parcelable coupon can be rebuilt with
      // this app's classes.
      bundle.classLoader = PaymentProcessingFragmentArgs::class.java.classLoader
      val __transactionID : String?
      if (bundle.containsKey("transactionID")) {
        __transactionID = bundle.getString("transactionID")
        // A key that is present but holds null is rejected just like a missing one, because the
        // property is non-null.
        if (__transactionID == null) {
          throw IllegalArgumentException("Argument \"transactionID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionID\" is missing and does not have an android:defaultValue")
      }
      val __orderID : String?
      if (bundle.containsKey("orderID")) {
        __orderID = bundle.getString("orderID")
        if (__orderID == null) {
          throw IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue")
      }
      val __coupon : DiscountCoupon?
      if (bundle.containsKey("coupon")) {
        // The coupon is read only when its class can live in a bundle. A present key holding null
        // yields a null coupon.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java) ||
                Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          __coupon = bundle.get("coupon") as DiscountCoupon?
        } else {
          throw UnsupportedOperationException(DiscountCoupon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing coupon is allowed and becomes null, the same as the constructor default.
        __coupon = null
      }
      val __screen : String?
      if (bundle.containsKey("screen")) {
        __screen = bundle.getString("screen")
        if (__screen == null) {
          throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike the coupon, screen may be left out but may not be stored as null. Leaving it out
        // gives the same two-quote default as the constructor.
        __screen = "\"\""
      }
      return PaymentProcessingFragmentArgs(__transactionID, __orderID, __coupon, __screen)
    }
  }
}
