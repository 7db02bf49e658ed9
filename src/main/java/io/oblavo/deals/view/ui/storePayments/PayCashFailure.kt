package io.oblavo.deals.view.ui.storePayments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityPayCashFailureBinding

/** An order's payment did not go through, or is to be paid in cash (extra "status"); the order stays waiting for payment. */
class PayCashFailure : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPayCashFailureBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_cash_failure)
        binding.paymentStatusHdr.text = intent.getStringExtra("status") ?: getString(R.string.payment_unsuccessful)
        binding.continueButton.setOnClickListener { home() }
    }
}
