/*
 * Loads the payment options first and fills the bank grid from their net-banking list. A tap on a
 * bank builds the payment request from that bank's mode, gateway and issuing bank, the typed
 * amount and the merchant id extra. It then asks the server to prepare the payment. When the
 * answer carries a destination, PaymentWebView opens on it with the payment id as "transaction_id"
 * and the merchant's name. An answer without one leaves the user on this page.
 */
package io.oblavo.deals.view.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.model.MakePayment
import io.oblavo.deals.model.Order
import io.oblavo.deals.model.PaymentData
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.CustomGridView
import io.oblavo.deals.view.adapter.PayNetAdapter
import io.oblavo.deals.view.ui.storePayments.decimalLimited
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * Pays an amount the user types straight to a merchant (extras "merchant_id", "merchant_name"),
 * by online banking on the gateway's page.
 */
class PaymentPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_page)
        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        findViewById<android.widget.TextView>(R.id.pp_merchant_name).text = intent.getStringExtra("merchant_name")
        val amount = findViewById<EditText>(R.id.pp_amount)
        // The amount field's typing is watched by DecimalLimitWatcher, which is given this page
        // and the limit 6.
        amount.addTextChangedListener(DecimalLimitWatcher(amount, this, 6))
        val grid = findViewById<CustomGridView>(R.id.pp_banks)
        viewModel.getPayOptsModel()!!.once(this) { options ->
            val banks = ArrayList(options.data?.netbanking.orEmpty())
            grid.adapter = PayNetAdapter(this, banks)
            // The same banks list backs both the adapter and this listener, so a grid position
            // indexes the tapped bank.
            grid.setOnItemClickListener { _, _, position, _ ->
                val pay = MakePayment()
                pay.payment_data = PaymentData().apply {
                    PymtMethod = banks[position].paymentMode
                    PaymentGateway = banks[position].paymentGateway
                    issuingBank = banks[position].issuingBank
                    // The amount is read at the time of the tap and sent as the typed text.
                    this.amount = amount.text.toString()
                }
                pay.order = Order().apply { merchant_id = intent.getStringExtra("merchant_id") }
                viewModel.getPreparePayModel(Preferences.getAccessToken(this), pay)!!.once(this) { prepared ->
                    if (!prepared.destination.isNullOrEmpty()) {
                        startActivity(Intent(this, PaymentWebView::class.java).putExtra("url", prepared.destination)
                            .putExtra("transaction_id", prepared.payment_id).putExtra("merchant_name", intent.getStringExtra("merchant_name")))
                    }
                }
            }
        }
    }

    /**
     * editText is not used; the result is decimalLimited for the same text and limit.
     */
    fun decimalLimiter(editText: EditText, str: String, maxLimit: Int) = decimalLimited(str, maxLimit)
}
