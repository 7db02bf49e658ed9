/*
 * Holds the arguments for the payment web view screen and converts them to and from a Bundle.
 * toBundle writes each property under its own name. fromBundle reads the same keys back, and both
 * sides must keep those names in step. webViewURL and orderID are required, while coupon and
 * screen fall back to the constructor defaults when their keys are absent.
 */
package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

data class PaymentWebViewFragmentArgs(
  public val webViewURL: String,
  public val orderID: String,
  public val coupon: DiscountCoupon? = null,
  public val screen: String = "\"\""
) : NavArgs {
  /**
   * The annotation covers the Parcelable and Serializable bundle calls in this method.
   */
  @SuppressWarnings("deprecation")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webViewURL", this.webViewURL)
    result.putString("orderID", this.orderID)
    if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
      result.putParcelable("coupon", this.coupon as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
      result.putSerializable("coupon", this.coupon as Serializable?)
    }
    result.putString("screen", this.screen)
    return result
  }

  public companion object {
    @JvmStatic
    @SuppressWarnings("deprecation")
    public fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      // The class loader is set before any read so that a Parcelable coupon can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(PaymentWebViewFragmentArgs::class.java.classLoader)
      // A missing key and a key present with a null value both throw IllegalArgumentException, and
      // the two cases get different messages.
      val __webViewURL : String?
      if (bundle.containsKey("webViewURL")) {
        __webViewURL = bundle.getString("webViewURL")
        if (__webViewURL == null) {
          throw IllegalArgumentException("Argument \"webViewURL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewURL\" is missing and does not have an android:defaultValue")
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
        // The type check runs only when the key exists. A stored null gives a null coupon. A value
        // of some other type makes the cast throw ClassCastException.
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
      // Unlike coupon, a screen key that is present but null throws, while an absent key takes the
      // default.
      val __screen : String?
      if (bundle.containsKey("screen")) {
        __screen = bundle.getString("screen")
        if (__screen == null) {
          throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The default is the same two-quote string as the constructor's default, so toBundle
        // followed by fromBundle keeps screen unchanged.
        __screen = "\"\""
      }
      return PaymentWebViewFragmentArgs(__webViewURL, __orderID, __coupon, __screen)
    }
  }
}
