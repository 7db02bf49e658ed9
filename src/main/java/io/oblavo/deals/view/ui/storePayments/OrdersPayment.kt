package io.oblavo.deals.view.ui.storePayments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import io.oblavo.deals.R
import io.oblavo.deals.databinding.ActivityOrdersPaymentBinding
import io.oblavo.deals.model.Cards
import io.oblavo.deals.model.MakePayment
import io.oblavo.deals.model.Netbanking
import io.oblavo.deals.model.Order
import io.oblavo.deals.model.PaymentData
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.CustomGridView
import io.oblavo.deals.view.adapter.PayCardAdapter
import io.oblavo.deals.view.adapter.PayNetAdapter
import io.oblavo.deals.view.adapter.PayWalletAdapter
import io.oblavo.deals.view.ui.once
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * Pays an order that was checked out (extras "order_id", "merchant_id", "merchant_name", "amount"):
 * the user picks online banking or an e-wallet, may redeem their points at the merchant, and the
 * gateway's page opens in OrderWebView; or pays by card through Stripe, or chooses to pay in cash.
 */
class OrdersPayment : AppCompatActivity() {
    private lateinit var binding: ActivityOrdersPaymentBinding
    private lateinit var viewModel: MainActivityViewModel
    private var card: Cards? = null
    private var stripe: Stripe? = null
    private var transactionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders_payment)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        binding.mainActivityViewModel = viewModel
        binding.payMerchantName.text = intent.getStringExtra("merchant_name")
        binding.backButtonPaymt.setOnClickListener { finish() }
        binding.rm.addTextChangedListener(DecimalLimiterWatcher(binding.rm, this, 6))
        binding.paymentOnlineLayout.setOnClickListener { toggle(binding.layoutOnline) }
        binding.paymentWalletLayout.setOnClickListener { toggle(binding.layoutWallet) }
        binding.paymentCardLayout.setOnClickListener { toggle(binding.layoutCard) }
        // An invalid card gives no params: the widget marks the fields to mend.
        binding.payStripeButton.setOnClickListener { card?.let { c -> binding.cardInputWidget.paymentMethodCreateParams?.let { pay(c, it) } } }
        // Cash is paid at the counter: the order stays waiting for payment.
        binding.payCash.setOnClickListener {
            startActivity(Intent(this, PayCashFailure::class.java).putExtra("status", getString(R.string.pay_cash_at_counter)))
        }

        val token = Preferences.getAccessToken(this)
        viewModel.getTotalRwModel(token, intent.getStringExtra("merchant_id"))!!.once(this) { total ->
            binding.availablePointsVal.text = getString(R.string.points_count, total.data?.getPoints()?.getTotal() ?: 0)
        }
        viewModel.getPayOptsModel()!!.once(this) { options ->
            val banks = ArrayList(options.data?.netbanking.orEmpty())
            val wallets = ArrayList(options.data?.wallets.orEmpty())
            binding.gridOnline.adapter = PayNetAdapter(this, banks)
            binding.gridOnline.setOnItemClickListener { _, _, position, _ -> pay(banks[position]) }
            binding.gridWallet.adapter = PayWalletAdapter(this, wallets)
            binding.gridWallet.setOnItemClickListener { _, _, position, _ -> pay(wallets[position]) }
            val cards = ArrayList(options.data?.cards.orEmpty())
            card = cards.firstOrNull()
            val cardGrid = binding.layoutCard.findViewById<CustomGridView>(R.id.grid_card)
            cardGrid.adapter = PayCardAdapter(this, cards)
            cardGrid.setOnItemClickListener { _, _, position, _ -> card = cards[position] }
        }
    }

    private fun toggle(layout: View) {
        layout.visibility = if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Prepares the payment through [option]'s gateway and opens its page, or confirms the [typed] card with Stripe. */
    private fun pay(option: Netbanking, typed: PaymentMethodCreateParams? = null) {
        val pay = MakePayment()
        pay.payment_data = PaymentData().apply {
            PymtMethod = option.paymentMode
            PaymentGateway = option.paymentGateway
            issuingBank = option.issuingBank
            amount = intent.getStringExtra("amount")
            redeemPoints = binding.useAvailablePnts.isChecked
        }
        pay.order = Order().apply {
            order_id = intent.getStringExtra("order_id")
            merchant_id = intent.getStringExtra("merchant_id")
        }
        viewModel.getPreparePayModel(Preferences.getAccessToken(this), pay)!!.once(this) { prepared ->
            if (typed != null) {
                prepared.stripe_client_secret?.let { confirm(it, prepared.payment_id, typed) }
                return@once
            }
            if (!prepared.destination.isNullOrEmpty()) {
                startActivity(Intent(this, OrderWebView::class.java).putExtra("url", prepared.destination)
                    .putExtra("transaction_id", prepared.payment_id).putExtra("merchant_name", intent.getStringExtra("merchant_name")))
            }
        }
    }

    private fun confirm(secret: String, paymentId: String?, typed: PaymentMethodCreateParams) {
        transactionId = paymentId
        stripe = Stripe(this, getString(R.string.stripe_publishable_key))
        stripe!!.confirmPayment(this, ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(typed, secret))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stripe's answer (a declined card is an error) ends the card step; whether the order is paid is the server's word.
        if (stripe?.isPaymentResult(requestCode, data) != true) return
        verifyPayment(transactionId) { paid, points -> openPaymentResult(paid, points, StripeSuccess::class.java) }
    }

    fun decimalLimiter(editText: EditText, str: String, maxLimit: Int) = decimalLimited(str, maxLimit)
}

/** An amount typed as [str] with at most [maxLimit] digits before the decimal point and two after it. */
internal fun decimalLimited(str: String, maxLimit: Int): String {
    val dot = str.indexOf('.')
    val whole = (if (dot < 0) str else str.substring(0, dot)).take(maxLimit)
    return if (dot < 0) whole else whole + "." + str.substring(dot + 1).replace(".", "").take(2)
}
