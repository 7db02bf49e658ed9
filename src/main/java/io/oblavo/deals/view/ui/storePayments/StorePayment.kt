package io.oblavo.deals.view.ui.storePayments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityStorePaymentBinding
import io.oblavo.deals.view.ui.HomePage

/** A store order's payment went through: the points it earned (extra "earned_points", when told). */
class StorePayment : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityStorePaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_payment)
        binding.paymentStatusHdr.text = getString(R.string.payment_successful)
        binding.paymentSuccessKgb.text = intent.getStringExtra("merchant_name")
        binding.earnedPoints.text = getString(R.string.points_earned, intent.getIntExtra("earned_points", 0))
        // A direct payment's status tells no points: none are shown.
        if (!intent.hasExtra("earned_points")) binding.paymentPoints.visibility = View.GONE
        binding.payDetailsProgressBar.visibility = View.GONE
        binding.continueButton.setOnClickListener { home() }
    }
}

/** Back to the older home page, closing the payment screens. */
internal fun AppCompatActivity.home() {
    startActivity(Intent(this, HomePage::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    finish()
}
