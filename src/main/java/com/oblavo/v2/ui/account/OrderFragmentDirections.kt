/*
 * Builds NavDirections for the three navigation actions leaving the order screen, each pairing an
 * action ID with an argument Bundle. Callers go through the companion factories. The two actions
 * that carry arguments are private data classes whose getArguments writes each field under its
 * parameter name, and the transaction action carries none. Object arguments are stored as
 * Parcelable or Serializable depending on which interface the model class implements.
 */
package com.oblavo.v2.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

class OrderFragmentDirections private constructor() {
  /**
   * Defaults describe a plain order-status view: success image and status shown, points alert and
   * reorder button hidden, no coupon.
   */
  private data class ActionOrderFragmentToOrderStatusFragment(
    val orderID: String,
    val isShowPointsAlert: Boolean = false,
    val isShowSuccessImage: Boolean = true,
    val isShowOrderStatus: Boolean = true,
    val isShowReorderBtn: Boolean = false,
    val coupon: DiscountCoupon? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderFragment_to_order_status_fragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("orderID", this.orderID)
        result.putBoolean("isShowPointsAlert", this.isShowPointsAlert)
        result.putBoolean("isShowSuccessImage", this.isShowSuccessImage)
        result.putBoolean("isShowOrderStatus", this.isShowOrderStatus)
        result.putBoolean("isShowReorderBtn", this.isShowReorderBtn)
        // This class check picks the Bundle type for coupon; if DiscountCoupon implements neither
        // interface, no coupon key is written, even when coupon is non-null.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putSerializable("coupon", this.coupon as Serializable?)
        }
        return result
      }
  }

  private data class ActionOrderFragmentToHomeFragment(
    val useraddress: UserAddress? = null,
    val tag: String? = "Last Location",
    val latLong: String?  = ",",
    val merchantReferralLink: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderFragment_to_homeFragment

    /**
     * The three string keys are always written, nulls included, so a call with all defaults yields
     * tag "Last Location", latLong "," and an empty merchantReferralLink.
     */
    override fun getArguments(): Bundle
      {
        val result = Bundle()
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

  companion object {
    public fun actionOrderFragmentToOrderStatusFragment(
      orderID: String,
      isShowPointsAlert: Boolean = false,
      isShowSuccessImage: Boolean = true,
      isShowOrderStatus: Boolean = true,
      isShowReorderBtn: Boolean = false,
      coupon: DiscountCoupon? = null,
    ): NavDirections = ActionOrderFragmentToOrderStatusFragment(orderID, isShowPointsAlert,
        isShowSuccessImage, isShowOrderStatus, isShowReorderBtn, coupon)

    /**
     * This action has no arguments, so the generic ActionOnlyNavDirections is enough here.
     */
    public fun actionOrderFragmentToTransactionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderFragment_to_transactionFragment)

    public fun actionOrderFragmentToHomeFragment(
      useraddress: UserAddress? = null,
      tag: String? = "Last Location",
      latLong: String?  = ",",
      merchantReferralLink: String? = ""
    ): NavDirections = ActionOrderFragmentToHomeFragment(useraddress, tag, latLong, merchantReferralLink)
  }
}
