/*
 * Creates navigation actions from the scan-payment screen to the coupon list and to payment, and
 * the companion functions are the only way to get them because the constructor and both action
 * classes are private. Each action is a data class that, in getArguments, copies its fields into a
 * new Bundle under fixed keys the destination must read by the same names. A DiscountCoupon goes
 * in as Parcelable or Serializable, whichever its class implements; if it is neither, it is left
 * out.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

class ScanPaymentFragmentDirections private constructor() {
  private data class ActionScanPaymentFragmentToDiscountCouponsFragment(
    val merchantId: String,
    val couponId: String?,
    val selectedCoupon: DiscountCoupon? = null,
    val amount: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_scanPaymentFragment_to_discountCouponsFragment

    override fun getArguments(): Bundle
      {
        // A new Bundle is built on every call, so changes to a returned bundle never reach the
        // action or later calls.
        val result = Bundle()
        // Keys here are snake_case, unlike the camelCase keys of the payment action, so each
        // destination must match its own style.
        result.putString("merchant_id", this.merchantId)
        result.putString("coupon_id", this.couponId)
        // The test is on the class, not the value, so a null coupon still gets a "selected_coupon"
        // key holding null; Parcelable is chosen if both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putParcelable("selected_coupon", this.selectedCoupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putSerializable("selected_coupon", this.selectedCoupon as Serializable?)
        }
        result.putInt("amount", this.amount)
        return result
      }
  }

  /**
   * The defaults for actualAmount and screen are two double-quote characters, not an empty string,
   * and they reach the bundle unchanged.
   */
  private data class ActionScanPaymentFragmentToPaymentFragment(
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
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_scanPaymentFragment_to_paymentFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("merchantId", this.merchantId)
        result.putString("morrOrderID", this.morrOrderID)
        result.putString("merchantName", this.merchantName)
        result.putString("amountPayable", this.amountPayable)
        result.putString("actualAmount", this.actualAmount)
        result.putBoolean("isReedemPoints", this.isReedemPoints)
        result.putString("orderID", this.orderID)
        result.putString("couponId", this.couponId)
        if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putParcelable("coupon", this.coupon as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
          result.putSerializable("coupon", this.coupon as Serializable?)
        }
        result.putString("screen", this.screen)
        return result
      }
  }

  companion object {
    /**
     * Callers may omit selectedCoupon, which then becomes null, and amount, which then becomes 0.
     */
    public fun actionScanPaymentFragmentToDiscountCouponsFragment(
      merchantId: String,
      couponId: String?,
      selectedCoupon: DiscountCoupon? = null,
      amount: Int = 0
    ): NavDirections = ActionScanPaymentFragmentToDiscountCouponsFragment(merchantId, couponId,
        selectedCoupon, amount)

    public fun actionScanPaymentFragmentToPaymentFragment(
      merchantId: String,
      morrOrderID: String,
      merchantName: String,
      amountPayable: String,
      actualAmount: String? = "\"\"",
      isReedemPoints: Boolean,
      orderID: String,
      couponId: String?,
      coupon: DiscountCoupon? = null,
      screen: String = "\"\""
    ): NavDirections = ActionScanPaymentFragmentToPaymentFragment(merchantId, morrOrderID,
        merchantName, amountPayable, actualAmount, isReedemPoints, orderID, couponId, coupon,
        screen)
  }
}
