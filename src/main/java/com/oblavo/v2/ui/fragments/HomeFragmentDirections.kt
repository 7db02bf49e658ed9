/*
 * Builds navigation requests that lead from the home screen to seven destinations. Each private
 * data class pairs one action id from R with a set of typed arguments. Its getArguments copies
 * those arguments into a Bundle under fixed string keys, and the destination must read them back
 * under the same keys. Callers never build the classes directly. They call the companion
 * factories, which fill in defaults for omitted parameters and return the object typed only as
 * NavDirections, ready to hand to a navigation controller.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.useraddress.UserAddressData
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so its only entry points are the
 * companion functions.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both defaults are a two-character string made of literal double quotes, not an empty string.
   * Because this is a data class, two requests with equal arguments compare equal.
   */
  private data class ActionHomeFragmentToRestaurantFragment(
    val activeTab: String = "\"\"",
    val destination: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_restaurantFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so each call returns a separate map filled from the
      // current property values.
      val result = Bundle()
      result.putString("activeTab", this.activeTab)
      result.putString("destination", this.destination)
      return result
    }
  }

  /**
   * The default "null" is the four-letter text, not a Kotlin null, so putString always receives a
   * non-null value here.
   */
  private data class ActionHomeFragmentToEssentialsFragment(
    val storeId: String = "null",
    val activeTab: String = "null"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_essentialsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("storeId", this.storeId)
      result.putString("activeTab", this.activeTab)
      return result
    }
  }

  private data class ActionHomeFragmentToMapService(
    val accessToken: String = "",
    val latitude: Float = 0.0f,
    val longitude: Float = 0.0f,
    val tag: String? = "Last Location",
    val isFromProfileEdit: Boolean = false,
    val userAddressId: String? = "\"\"",
    val userAddressDataList: Array<UserAddressData>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_mapService

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is "access_token", not the property name. A receiver that reads "accessToken" will
      // find nothing.
      result.putString("access_token", this.accessToken)
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      result.putString("tag", this.tag)
      result.putBoolean("isFromProfileEdit", this.isFromProfileEdit)
      result.putString("userAddressId", this.userAddressId)
      // A null list is stored as a null entry under this key. putParcelableArray compiles only
      // because UserAddressData is Parcelable.
      result.putParcelableArray("userAddressDataList", this.userAddressDataList)
      return result
    }
  }

  /**
   * The latLong default "," is a bare separator with no coordinates on either side. A receiver
   * that splits it gets empty parts.
   */
  private data class ActionHomeFragmentToMerchantFragment(
    val activeTab: String = "\"\"",
    val destination: String = "\"\"",
    val merchantId: String = "null",
    val parentFragment: String = "null",
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = "",
    val isNotFromRestaurantFragment: Boolean = false,
    val selectedProductId: String? = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_merchantFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("activeTab", this.activeTab)
      result.putString("destination", this.destination)
      result.putString("merchantId", this.merchantId)
      result.putString("parentFragment", this.parentFragment)
      result.putString("tag", this.tag)
      result.putString("latLong", this.latLong)
      result.putString("merchantReferralLink", this.merchantReferralLink)
      result.putBoolean("isNotFromRestaurantFragment", this.isNotFromRestaurantFragment)
      result.putString("selectedProductId", this.selectedProductId)
      return result
    }
  }

  /**
   * orderID has no default, so every caller must supply it. All other arguments fall back to the
   * values listed here.
   */
  private data class ActionHomeFragmentToOrderStatusFragment(
    val orderID: String,
    val isShowPointsAlert: Boolean = false,
    val isShowSuccessImage: Boolean = true,
    val isShowOrderStatus: Boolean = true,
    val isShowReorderBtn: Boolean = false,
    val coupon: DiscountCoupon? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_order_status_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderID", this.orderID)
      result.putBoolean("isShowPointsAlert", this.isShowPointsAlert)
      result.putBoolean("isShowSuccessImage", this.isShowSuccessImage)
      result.putBoolean("isShowOrderStatus", this.isShowOrderStatus)
      result.putBoolean("isShowReorderBtn", this.isShowReorderBtn)
      // The coupon's type is checked by reflection at runtime. If DiscountCoupon is Parcelable, it
      // is stored as Parcelable; otherwise, if it is Serializable, it is stored as Serializable.
      // If it is neither, the "coupon" key is never written. A null coupon still writes a null
      // entry in whichever branch is taken.
      if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
        result.putParcelable("coupon", this.coupon as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
        result.putSerializable("coupon", this.coupon as Serializable?)
      }
      return result
    }
  }

  private data class ActionHomeFragmentToHomepageSearchFragment(
    val geoLocation: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_homepageSearchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("geoLocation", this.geoLocation)
      return result
    }
  }

  private data class ActionHomeFragmentToScanPaymentFragment(
    val merchantId: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_scanPaymentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is "merchant_id", while the merchant action stores its id under "merchantId". Each
      // destination must read its own spelling.
      result.putString("merchant_id", this.merchantId)
      return result
    }
  }
  /**
   * Each factory takes the same parameters and defaults as the matching class and returns it as
   * NavDirections. This keeps the concrete private types hidden from callers.
   */
  companion object {
    fun actionHomeFragmentToRestaurantFragment(activeTab: String = "\"\"",
        destination: String = "\"\""): NavDirections =
        ActionHomeFragmentToRestaurantFragment(activeTab, destination)

    fun actionHomeFragmentToEssentialsFragment(storeId: String = "null", activeTab: String =
        "null"): NavDirections = ActionHomeFragmentToEssentialsFragment(storeId, activeTab)

    fun actionHomeFragmentToMapService(
      accessToken: String = "",
      latitude: Float = 0.0f,
      longitude: Float = 0.0f,
      tag: String? = "Last Location",
      isFromProfileEdit: Boolean = false,
      userAddressId: String? = "\"\"",
      userAddressDataList: Array<UserAddressData>? = null
    ): NavDirections = ActionHomeFragmentToMapService(accessToken, latitude, longitude, tag,
        isFromProfileEdit, userAddressId, userAddressDataList)

    fun actionHomeFragmentToMerchantFragment(
      activeTab: String = "\"\"",
      destination: String = "\"\"",
      merchantId: String = "null",
      parentFragment: String = "null",
      tag: String? = "Last Location",
      latLong: String? = ",",
      merchantReferralLink: String? = "",
      isNotFromRestaurantFragment: Boolean = false,
      selectedProductId: String? = "\"\""
    ): NavDirections = ActionHomeFragmentToMerchantFragment(activeTab, destination, merchantId,
        parentFragment, tag, latLong, merchantReferralLink, isNotFromRestaurantFragment,
        selectedProductId)

    fun actionHomeFragmentToOrderStatusFragment(
      orderID: String,
      isShowPointsAlert: Boolean = false,
      isShowSuccessImage: Boolean = true,
      isShowOrderStatus: Boolean = true,
      isShowReorderBtn: Boolean = false,
      coupon: DiscountCoupon? = null
    ): NavDirections = ActionHomeFragmentToOrderStatusFragment(orderID, isShowPointsAlert,
        isShowSuccessImage, isShowOrderStatus, isShowReorderBtn, coupon)

    /**
     * geoLocation has no default, so the caller must pass it explicitly, even if the value is
     * null.
     */
    fun actionHomeFragmentToHomepageSearchFragment(geoLocation: String?): NavDirections =
        ActionHomeFragmentToHomepageSearchFragment(geoLocation)

    /**
     * With no argument, merchantId becomes the two-quote string rather than an empty one.
     */
    fun actionHomeFragmentToScanPaymentFragment(merchantId: String = "\"\""): NavDirections =
        ActionHomeFragmentToScanPaymentFragment(merchantId)
  }
}
