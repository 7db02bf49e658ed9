/*
 * Builds the navigation actions that leave the payment-processing screen. Each companion factory
 * wraps its parameters in a private NavDirections data class. The navigation controller then asks
 * that object for its action id and for a Bundle of its values. Callers see only NavDirections, so
 * the keys written in each getArguments must match the argument names the target screens read.
 */
package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to create these actions.
 */
class PaymentProcessingFragmentDirections private constructor() {
  private data class ActionPaymentProcessingFragmentToOrderStatusFragment(
    public val orderID: String,
    public val isShowPointsAlert: Boolean = false,
    public val isShowSuccessImage: Boolean = true,
    public val isShowOrderStatus: Boolean = true,
    public val isShowReorderBtn: Boolean = false,
    public val coupon: DiscountCoupon? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_payment_processing_fragment_to_order_status_fragment

    override fun getArguments(): Bundle
      {
        // A new Bundle is built on every call, so changing the returned bundle does not change
        // this action.
        val result = Bundle()
        result.putString("orderID", this.orderID)
        result.putBoolean("isShowPointsAlert", this.isShowPointsAlert)
        result.putBoolean("isShowSuccessImage", this.isShowSuccessImage)
        result.putBoolean("isShowOrderStatus", this.isShowOrderStatus)
        result.putBoolean("isShowReorderBtn", this.isShowReorderBtn)
        // The coupon is stored as Parcelable when DiscountCoupon implements it, or else as
        // Serializable. If it implements neither, the "coupon" key is never written. A null coupon
        // is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putSerializable("coupon", this.coupon as Serializable?)
        }
        return result
      }
  }

  /**
   * Both defaults are a two-character string of double quotes, not an empty string. The factory
   * below repeats them, so changing one without the other makes them disagree.
   */
  private data class ActionPaymentProcessingFragmentToSuccessScanPaymentFragment(
    public val paymentId: String = "\"\"",
    public val amountPaid: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_paymentProcessingFragment_to_successScanPaymentFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("paymentId", this.paymentId)
        result.putString("amountPaid", this.amountPaid)
        return result
      }
  }

  companion object {
    public fun actionPaymentProcessingFragmentToOrderStatusFragment(
      orderID: String,
      isShowPointsAlert: Boolean = false,
      isShowSuccessImage: Boolean = true,
      isShowOrderStatus: Boolean = true,
      isShowReorderBtn: Boolean = false,
      coupon: DiscountCoupon? = null,
    ): NavDirections =
        ActionPaymentProcessingFragmentToOrderStatusFragment(orderID, isShowPointsAlert,
        isShowSuccessImage, isShowOrderStatus, isShowReorderBtn, coupon)

    public fun actionPaymentProcessingFragmentToSuccessScanPaymentFragment(paymentId: String =
        "\"\"", amountPaid: String = "\"\""): NavDirections =
        ActionPaymentProcessingFragmentToSuccessScanPaymentFragment(paymentId, amountPaid)
  }
}
