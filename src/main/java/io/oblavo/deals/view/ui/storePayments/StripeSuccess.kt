/*
 * Shows the result screen for a card payment that went through. It reads the merchant's name and
 * the earned points from the intent's extras and hides the progress bar. Its continue button calls
 * home(), which returns to HomePage with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package io.oblavo.deals.view.ui.storePayments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityStripeSuccessBinding

/** An order paid by card through Stripe went through: the points it earned (extra "earned_points"). */
class StripeSuccess : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityStripeSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_stripe_success)
        binding.paymentStatusHdr.text = getString(R.string.payment_successful)
        binding.paymentSuccessKgb.text = intent.getStringExtra("merchant_name")
        // With no "earned_points" extra the count reads 0, and unlike StorePayment the points row
        // stays visible.
        binding.earnedPoints.text = getString(R.string.points_earned, intent.getIntExtra("earned_points", 0))
        binding.payDetailsProgressBar.visibility = View.GONE
        binding.continueButton.setOnClickListener { home() }
    }
}
