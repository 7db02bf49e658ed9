/*
 * Builds the navigation actions that leave the payment option screen, each pairing a destination
 * action id with the argument bundle its target reads. Callers use the companion factories, which
 * return the private data classes typed only as NavDirections. The navigation controller then
 * calls getActionId and getArguments on them. Both actions write the coupon and screen arguments
 * the same way.
 */
package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class PaymentFragmentDirections private constructor() {
  private data class ActionPaymentOptionPageToPaymentWebView(
    val webViewURL: String,
    val orderID: String,
    val coupon: DiscountCoupon? = null,
    val screen: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_payment_option_page_to_payment_web_view

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("webViewURL", this.webViewURL)
      result.putString("orderID", this.orderID)
      // Parcelable is tested first, so a coupon class implementing both is stored as Parcelable.
      // If it implements neither, no coupon key is written and the receiver falls back to null.
      if (Parcelable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
        result.putParcelable("coupon", this.coupon as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscountCoupon::class.java)) {
        result.putSerializable("coupon", this.coupon as Serializable?)
      }
      // The default screen is a two-character string of two double-quote marks, not an empty
      // string.
      result.putString("screen", this.screen)
      return result
    }
  }

  private data class ActionPaymentOptionFragmentToPaymentProcessingFragment(
    val transactionID: String,
    val orderID: String,
    val coupon: DiscountCoupon? = null,
    val screen: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_payment_option_fragment_to_payment_processing_fragment

    /**
     * These keys must match the ones PaymentProcessingFragmentArgs.fromBundle reads.
     */
    override fun getArguments(): Bundle {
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
  }

  companion object {
    public fun actionPaymentOptionPageToPaymentWebView(
      webViewURL: String,
      orderID: String,
      coupon: DiscountCoupon? = null,
      screen: String = "\"\""
    ): NavDirections = ActionPaymentOptionPageToPaymentWebView(webViewURL, orderID, coupon,
        screen)

    public fun actionPaymentOptionFragmentToPaymentProcessingFragment(
      transactionID: String,
      orderID: String,
      coupon: DiscountCoupon? = null,
      screen: String = "\"\""
    ): NavDirections = ActionPaymentOptionFragmentToPaymentProcessingFragment(transactionID,
        orderID, coupon, screen)
  }
}
