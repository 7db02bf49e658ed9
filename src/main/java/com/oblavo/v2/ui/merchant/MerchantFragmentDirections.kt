/*
 * Builds the navigation actions that lead from the merchant screen to the restaurant, home and
 * cart destinations of the Jetpack Navigation component. Each private data class pairs a fixed
 * action id with its argument values and writes them into a fresh Bundle whenever getArguments is
 * called. Callers can only reach these classes through the companion functions, which return them
 * typed as NavDirections. The string keys written into each Bundle are the names under which the
 * destination receives the values.
 */
package com.oblavo.v2.ui.merchant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only serves as a namespace for
 * the companion factories.
 */
class MerchantFragmentDirections private constructor() {
  /**
   * Both defaults are a two-character string made of two quote marks, not an empty string.
   */
  private data class ActionMerchantFragmentToRestaurantFragment(
    val activeTab: String = "\"\"",
    val destination: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_merchantFragment_to_restaurantFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("activeTab", this.activeTab)
        result.putString("destination", this.destination)
        return result
      }
  }

  /**
   * Nullable defaults let a caller omit every argument; latLong then defaults to a lone comma.
   */
  private data class ActionMerchantFragmentToHomeFragment(
    val useraddress: UserAddress? = null,
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_merchantFragment_to_homeFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The check is made on the declared UserAddress class, not on the runtime value, so the
        // same branch runs on every call. A null useraddress is still written under its key as
        // null, and if the class were neither Parcelable nor Serializable, no entry would be
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putParcelable("useraddress", this.useraddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
          result.putSerializable("useraddress", this.useraddress as Serializable?)
        }
        result.putString("tag", this.tag)
        result.putString("latLong", this.latLong)
        result.putString("merchantReferralLink", this.merchantReferralLink)
        return result
      }
  }

  /**
   * couponId is nullable but has no default and follows parameters that do, so callers must pass
   * it by name or supply every earlier argument positionally.
   */
  private data class ActionMerchantFragmentToCartFragment(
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
    override fun getActionId(): Int = R.id.action_merchantFragment_to_cartFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("storeID", this.storeID)
        result.putString("merchantID", this.merchantID)
        result.putString("key", this.key)
        result.putString("deliveryOption", this.deliveryOption)
        result.putString("merchantName", this.merchantName)
        result.putBoolean("isShowAddOnAndVariationPrice", this.isShowAddOnAndVariationPrice)
        result.putString("tableNumber", this.tableNumber)
        result.putBoolean("isFromEssentialFragment", this.isFromEssentialFragment)
        // The same class-level check applies to merchant, and a null merchant is stored as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)) {
          result.putParcelable("merchant", this.merchant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PopularRestaurantsMerchant::class.java)
            ) {
          result.putSerializable("merchant", this.merchant as Serializable?)
        }
        result.putString("couponId", this.couponId)
        // discountCoupon is stored the same way, after couponId, so both coupon values can travel
        // together.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putParcelable("discountCoupon", this.discountCoupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putSerializable("discountCoupon", this.discountCoupon as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory forwards its arguments positionally in constructor order, so reordering
     * parameters in one place requires the same change in the other.
     */
    public fun actionMerchantFragmentToRestaurantFragment(activeTab: String = "\"\"", destination:
        String = "\"\""): NavDirections = ActionMerchantFragmentToRestaurantFragment(activeTab,
        destination)

    public fun actionMerchantFragmentToHomeFragment(
      useraddress: UserAddress? = null,
      tag: String? = "Last Location",
      latLong: String? = ",",
      merchantReferralLink: String? = ""
    ): NavDirections = ActionMerchantFragmentToHomeFragment(useraddress, tag, latLong,
        merchantReferralLink)

    /**
     * The first five strings are required and non-null, while the remaining parameters fall back
     * to the same defaults as the data class.
     */
    public fun actionMerchantFragmentToCartFragment(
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
    ): NavDirections = ActionMerchantFragmentToCartFragment(storeID, merchantID, key, deliveryOption,
        merchantName, isShowAddOnAndVariationPrice, tableNumber, isFromEssentialFragment, merchant,
        couponId, discountCoupon)
  }
}
