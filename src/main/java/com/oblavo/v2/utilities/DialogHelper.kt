/*
 * Builds and shows one-off modal dialogs: an alert with optional texts, a store-switch prompt, a
 * points award, a customization notice, a share panel, and confirmations for deleting a location,
 * removing a coupon and applying rewards. Each method creates a new Dialog from context, inflates
 * its own layout, makes it non-cancelable, gives it a transparent full-width window, wires its
 * buttons and shows it. Confirming buttons run the caller's callback and dismiss the dialog, while
 * close and declining buttons only dismiss. No state is kept between calls.
 */
package com.oblavo.v2.utilities

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.oblavo.v2.R
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.ui.merchant.MerchantFAQBottomSheet

/**
 * context creates every dialog and resolves strings. activity supplies the fragment manager for
 * the FAQ sheet and starts the share chooser.
 */
class DialogHelper(private val context: Context, private val activity: FragmentActivity) {

    /**
     * Shows up to three text lines and hides each one whose argument is empty, so a call with only
     * errorMsg shows a single message above the two buttons. reverseFun decides which button runs
     * callback: false, the default, puts it on the positive button, and true puts it on the
     * negative one. The other button only dismisses.
     */
    fun showErrorDialog(alertHeading: String = "",
                        alertSubHeading: String = "",
                        errorMsg: String = "",
                        positiveBtnTxt: String,
                        negativeBtnTxt: String,
                        reverseFun: Boolean = false,
                        callback: () -> Unit
    ) {
        val failureDialog = Dialog(context)
        failureDialog.setContentView(R.layout.cart_alert_dialog)
        // With cancel turned off, back presses and outside taps don't close the dialog. Only the
        // wired buttons can dismiss it, so every button needs a listener that dismisses.
        failureDialog.setCancelable(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        failureDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // The width matches the screen and the height wraps the content.
        failureDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val positiveBtn: Button = failureDialog.findViewById(R.id.positive_response)
        val negativeBtn: Button = failureDialog.findViewById(R.id.negative_response)
        val closeBtn: ImageView = failureDialog.findViewById(R.id.close)
        if (alertHeading.isEmpty()) {
            failureDialog.findViewById<TextView>(R.id.alert_header).visibility = View.GONE
        } else {
            failureDialog.findViewById<TextView>(R.id.alert_header).text = alertHeading
        }

        if (alertSubHeading.isEmpty()) {
            failureDialog.findViewById<TextView>(R.id.sub_heading).visibility = View.GONE
        } else {
            failureDialog.findViewById<TextView>(R.id.sub_heading).text = alertSubHeading
        }

        if (errorMsg.isEmpty()) {
            failureDialog.findViewById<TextView>(R.id.error_msg).visibility = View.GONE
        } else {
            failureDialog.findViewById<TextView>(R.id.error_msg).text = errorMsg
        }
        negativeBtn.text = negativeBtnTxt
        positiveBtn.text = positiveBtnTxt
        // Close only dismisses, whichever button holds the callback.
        closeBtn.setOnClickListener { failureDialog.dismiss() }
        if (reverseFun) {
            negativeBtn.setOnClickListener {
                // Dismissing first means the dialog is already closing when callback runs.
                failureDialog.dismiss()
                callback.invoke()
            }
            positiveBtn.setOnClickListener { failureDialog.dismiss() }
        } else {
            negativeBtn.setOnClickListener { failureDialog.dismiss() }
            positiveBtn.setOnClickListener {
                failureDialog.dismiss()
                callback.invoke()
            }
        }

        failureDialog.show()
    }

    /**
     * Yes dismisses and then runs callback. No and close only dismiss, so declining changes
     * nothing.
     */
    fun showDifferentStoreAlert(callback: () -> Unit) {
        val differentStoreDialog = Dialog(context)
        differentStoreDialog.setContentView(R.layout.another_merchant_cart_dialog)
        differentStoreDialog.setCancelable(false)
        differentStoreDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        differentStoreDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val noBtn: TextView = differentStoreDialog.findViewById(R.id.no)
        val yesBtn: TextView = differentStoreDialog.findViewById(R.id.yes)
        val closeBtn: ImageView = differentStoreDialog.findViewById(R.id.close)
        closeBtn.setOnClickListener { differentStoreDialog.dismiss() }
        noBtn.setOnClickListener { differentStoreDialog.dismiss() }
        yesBtn.setOnClickListener {
            differentStoreDialog.dismiss()
            callback.invoke()
        }
        differentStoreDialog.show()
    }

    /**
     * Custom Dialog to say points awarded
     *
     * function is to display the dialog to user
     */
    fun showMorrPointsAwardedDialog(pointsReceived: Double) {

        val morrPointsAwarded = Dialog(context)
        morrPointsAwarded.setContentView(R.layout.dialog_morr_points_awarded)
        morrPointsAwarded.setCancelable(false)
        morrPointsAwarded.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        morrPointsAwarded.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )

        val closeBtn: ImageView = morrPointsAwarded.findViewById(R.id.close)
        val morrPointsMsgTv: TextView = morrPointsAwarded.findViewById(R.id.morr_points_msg)
        // The Double is placed in the text as is, so 5.0 shows as "5.0 MORR POINTS" and 12.5 as
        // "12.5 MORR POINTS".
        morrPointsMsgTv.text = "${pointsReceived} MORR POINTS"

        closeBtn.setOnClickListener { morrPointsAwarded.dismiss() }
        morrPointsAwarded.show()
    }

    /**
     * view_cart dismisses and then runs callback. Cancel and close only dismiss.
     */
    fun showMultipleCustomizationOfProductAlert(callback: () -> Unit) {
        val productWithMultipleCustomizationDialog = Dialog(context)
        productWithMultipleCustomizationDialog.setContentView(R.layout.dialog_multiple_customization_of_product)
        productWithMultipleCustomizationDialog.setCancelable(false)
        productWithMultipleCustomizationDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        productWithMultipleCustomizationDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val cancel: TextView = productWithMultipleCustomizationDialog.findViewById(R.id.cancel)
        val viewCart: TextView = productWithMultipleCustomizationDialog.findViewById(R.id.view_cart)
        val closeBtn: ImageView = productWithMultipleCustomizationDialog.findViewById(R.id.close)

        closeBtn.setOnClickListener { productWithMultipleCustomizationDialog.dismiss() }
        cancel.setOnClickListener { productWithMultipleCustomizationDialog.dismiss() }
        viewCart.setOnClickListener {
            productWithMultipleCustomizationDialog.dismiss()
            callback.invoke()
        }
        closeBtn.setOnClickListener { productWithMultipleCustomizationDialog.dismiss() }
        productWithMultipleCustomizationDialog.show()
    }

    /**
     * There is no callback here. Learn more closes this dialog and opens MerchantFAQBottomSheet on
     * the activity's fragment manager under the tag "Merchant FAQ". Share closes it and sends
     * merchantReferralLink as plain text.
     */
    fun showShareDialog(merchantReferralLink: String) {
        val shareDialog = Dialog(context)
        shareDialog.setContentView(R.layout.merchant_share_dialog)
        shareDialog.setCancelable(false)
        shareDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        shareDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val learnMoreBtn: Button = shareDialog.findViewById(R.id.learn_more)
        val shareBtn: Button = shareDialog.findViewById(R.id.share)
        val closeBtn: ImageView = shareDialog.findViewById(R.id.close)

        closeBtn.setOnClickListener { shareDialog.dismiss() }
        learnMoreBtn.setOnClickListener {
            shareDialog.dismiss()
            MerchantFAQBottomSheet().show(activity.supportFragmentManager, "Merchant FAQ")
       }
        shareBtn.setOnClickListener {
            shareDialog.dismiss()
            // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard plain-text share.
            // Wrapping it in createChooser makes the system ask the user to pick the target app on
            // each share.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, merchantReferralLink)
            }.let { intent ->
                activity.startActivity(Intent.createChooser(intent, "Share using"))
            }
        }
        shareDialog.show()
    }

    /**
     * This layout has no close button, and the dialog can't be cancelled, so no and yes are the
     * only ways to close it.
     */
    fun showDeleteLocationDialog(callback: () -> Unit) {
        val deleteLocationDialog = Dialog(context)
        deleteLocationDialog.setContentView(R.layout.delete_location_alert_dialog)
        deleteLocationDialog.setCancelable(false)
        deleteLocationDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        deleteLocationDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val noBtn: Button = deleteLocationDialog.findViewById(R.id.no)
        val yesBtn: Button = deleteLocationDialog.findViewById(R.id.yes)

        noBtn.setOnClickListener { deleteLocationDialog.dismiss() }
        yesBtn.setOnClickListener {
            deleteLocationDialog.dismiss()
            callback.invoke()
        }

        deleteLocationDialog.show()
    }

    /**
     * mContext is used only to resolve the sub-heading string. The dialog itself is built from the
     * class's context.
     */
    fun showCouponRemoveAlertDialog(discountCoupon: DiscountCoupon, mContext: Context, callback: () -> Unit) {
        val applyCouponDialog = Dialog(context)
        applyCouponDialog.setContentView(R.layout.coupon_remove_alert_dialog)
        applyCouponDialog.setCancelable(false)
        applyCouponDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        applyCouponDialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val closeBtn: ImageView = applyCouponDialog.findViewById(R.id.close)
        val positiveBtn: Button = applyCouponDialog.findViewById(R.id.positive_response)
        val negativeBtn: Button = applyCouponDialog.findViewById(R.id.negative_response)
        val subHeading: TextView = applyCouponDialog.findViewById(R.id.sub_heading)
        // minimumPurchaseAmount fills the format argument of R.string.desc, so the removal prompt
        // shows the coupon's minimum purchase.
        subHeading.text = mContext.resources.getString(R.string.desc, discountCoupon.minimumPurchaseAmount)


        closeBtn.setOnClickListener { applyCouponDialog.dismiss() }
        negativeBtn.setOnClickListener { applyCouponDialog.dismiss() }
        positiveBtn.setOnClickListener {
            // Unlike the earlier dialogs, callback runs before dismiss, so the dialog is still
            // showing while callback executes.
            callback.invoke()
            applyCouponDialog.dismiss()
        }

        applyCouponDialog.show()
    }

    /**
     * amount and points fill the format arguments of the info text, and applicablePoints fills the
     * second line. All three arrive as strings and are inserted without further formatting.
     */
    fun showApplyRewardsConfirmationDialog(amount: String, points: String, applicablePoints: String, callback : () -> Unit) {
        val applicableRewards = Dialog(context)
        applicableRewards.setContentView(R.layout.apply_reward_alert_dialog)
        applicableRewards.setCancelable(false)
        applicableRewards.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        applicableRewards.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )

        val infoTextView = applicableRewards.findViewById<TextView>(R.id.info)
        infoTextView.text = context.getString(R.string.applicable_rewards_confirmation_text, amount, points)

        val applicableRewardsTextView = applicableRewards.findViewById<TextView>(R.id.applicable_rewards)
        applicableRewardsTextView.text = context.getString(R.string.applicable_rewards_txt, applicablePoints)

        val yesButton = applicableRewards.findViewById<Button>(R.id.yes)
        val no = applicableRewards.findViewById<Button>(R.id.no)

        no.setOnClickListener { applicableRewards.dismiss() }
        // As in the coupon dialog, yes runs callback before dismissing. No only dismisses, and
        // this layout has no close button.
        yesButton.setOnClickListener {
            callback.invoke()
            applicableRewards.dismiss()
        }

        applicableRewards.show()
    }
}
