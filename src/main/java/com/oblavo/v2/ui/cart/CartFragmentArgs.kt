/*
 * Converts the cart screen's navigation arguments between an Android Bundle and a typed value.
 * toBundle writes every field under a key equal to its property name. For the two object fields it
 * picks putParcelable or putSerializable, depending on which interface their class implements.
 * fromBundle reads the same keys back and throws IllegalArgumentException when a required key is
 * absent or a non-null string is null. Optional keys fall back to the constructor defaults, so key
 * names and defaults must stay in step across both methods.
 */
package com.oblavo.v2.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import java.io.Serializable

/**
 * The first five strings must always be present and non-null, while couponId has no default and
 * must be passed explicitly even though it may be null.
 */
data class CartFragmentArgs(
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
) : NavArgs {
  /**
   * Every field is written, nulls included, so each key exists in the result even when its value
   * is null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("storeID", this.storeID)
    result.putString("merchantID", this.merchantID)
    result.putString("key", this.key)
    result.putString("deliveryOption", this.deliveryOption)
    result.putString("merchantName", this.merchantName)
    result.putBoolean("isShowAddOnAndVariationPrice", this.isShowAddOnAndVariationPrice)
    result.putString("tableNumber", this.tableNumber)
    result.putBoolean("isFromEssentialFragment", this.isFromEssentialFragment)
    // Parcelable is tested first, so a class implementing both interfaces takes the parcelable
    // route; if it implements neither, no "merchant" entry is written and fromBundle then yields a
    // null merchant.
    if (Parcelable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
      result.putParcelable("merchant", this.merchant as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
      result.putSerializable("merchant", this.merchant as Serializable?)
    }

    // Writing couponId unconditionally is what lets fromBundle find the key it requires, even when
    // the id is null.
    result.putString("couponId", this.couponId)
    if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
      result.putParcelable("discountCoupon", this.discountCoupon as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
      result.putSerializable("discountCoupon", this.discountCoupon as Serializable?)
    }

    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CartFragmentArgs {
      // The class loader is set before any read so the bundle can resolve this app's Parcelable
      // and Serializable classes when it unmarshals the merchant and coupon.
      bundle.classLoader = CartFragmentArgs::class.java.classLoader
      val __storeID : String?
      if (bundle.containsKey("storeID")) {
        __storeID = bundle.getString("storeID")
        // Presence and non-nullness are checked separately: a key holding null fails here, while a
        // missing key fails in the else branch below.
        if (__storeID == null) {
          throw IllegalArgumentException("Argument \"storeID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeID\" is missing and does not have an android:defaultValue")
      }

      val __merchantID : String?
      if (bundle.containsKey("merchantID")) {
        __merchantID = bundle.getString("merchantID")
        if (__merchantID == null) {
          throw IllegalArgumentException("Argument \"merchantID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantID\" is missing and does not have an android:defaultValue")
      }

      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }

      val __deliveryOption : String?
      if (bundle.containsKey("deliveryOption")) {
        __deliveryOption = bundle.getString("deliveryOption")
        if (__deliveryOption == null) {
          throw IllegalArgumentException("Argument \"deliveryOption\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryOption\" is missing and does not have an android:defaultValue")
      }

      val __merchantName : String?
      if (bundle.containsKey("merchantName")) {
        __merchantName = bundle.getString("merchantName")
        if (__merchantName == null) {
          throw IllegalArgumentException("Argument \"merchantName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantName\" is missing and does not have an android:defaultValue")
      }

      val __isShowAddOnAndVariationPrice : Boolean
      // An absent key yields false, matching the constructor default, so a bundle built without
      // this flag round-trips to the same value.
      if (bundle.containsKey("isShowAddOnAndVariationPrice")) {
        __isShowAddOnAndVariationPrice = bundle.getBoolean("isShowAddOnAndVariationPrice")
      } else {
        __isShowAddOnAndVariationPrice = false
      }

      val __tableNumber : String?
      if (bundle.containsKey("tableNumber")) {
        // Unlike the required strings, a present key holding null passes null through, and only an
        // absent key gets the constructor default.
        __tableNumber = bundle.getString("tableNumber")
      } else {
        __tableNumber = ""
      }

      val __isFromEssentialFragment : Boolean
      if (bundle.containsKey("isFromEssentialFragment")) {
        __isFromEssentialFragment = bundle.getBoolean("isFromEssentialFragment")
      } else {
        __isFromEssentialFragment = false
      }

      val __merchant : PopularRestaurantsMerchant?
      if (bundle.containsKey("merchant")) {
        // This repeats the type test from toBundle; the exception branch runs only when the key
        // exists but the class implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java) ||
            Serializable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
          // bundle.get returns an untyped value, and this cast relies on the entry having been
          // stored by toBundle with this class.
          __merchant = bundle.get("merchant") as PopularRestaurantsMerchant?
        } else {
          throw UnsupportedOperationException(PopularRestaurantsMerchant::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __merchant = null
      }

      val __couponId : String?
      if (bundle.containsKey("couponId")) {
        // Here a null value is accepted and only a missing key throws, so callers must include
        // couponId even when they have no coupon.
        __couponId = bundle.getString("couponId")
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }

      val __discountCoupon : DiscountCoupon?
      if (bundle.containsKey("discountCoupon")) {
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java) ||
            Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          __discountCoupon = bundle.get("discountCoupon") as DiscountCoupon?
        } else {
          throw UnsupportedOperationException(DiscountCoupon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __discountCoupon = null
      }

      // Arguments are positional and must follow the constructor's parameter order, so any new
      // field needs matching changes in toBundle, in the reads above and in this call.
      return CartFragmentArgs(__storeID, __merchantID, __key, __deliveryOption, __merchantName, __isShowAddOnAndVariationPrice, __tableNumber, __isFromEssentialFragment, __merchant, __couponId, __discountCoupon)
    }
  }
}
