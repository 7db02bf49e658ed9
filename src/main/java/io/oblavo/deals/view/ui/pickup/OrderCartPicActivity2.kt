package io.oblavo.deals.view.ui.pickup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DecimalLimiter
import io.oblavo.deals.view.ui.delivery.once
import io.oblavo.deals.view.ui.storePayments.OrdersPayment
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * Pays a store order already placed ("morr_id", at the merchant "merchantId"): shows the total the
 * server has for it and hands it to OrdersPayment.
 */
class OrderCartPicActivity2 : AppCompatActivity(), DecimalLimiter {

    val logtag = "OrderCartPicActivity2"
    var tableNumber: String? = null
    var morr_id: String? = null
    var sub_total: String? = null
    lateinit var subTotal: TextView
    private lateinit var viewModel: MainActivityViewModel
    private var access_token: String? = null
    private var merchantName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_cart_pic2)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        access_token = intent.getStringExtra("access_token") ?: Preferences.getAccessToken(this)
        tableNumber = intent.getStringExtra("table_num")
        morr_id = intent.getStringExtra("morr_id")
        subTotal = findViewById(R.id.sub_total)
        findViewById<View>(R.id.pay_now).setOnClickListener(OrderCartPic2SafeClickListener(OrderCartPic2OnClick(this)))
        // OrdersPayment shows the merchant's name: the total, which lets the order be paid, is asked once it is known.
        viewModel.getMerchantModel(this, access_token, null, intent.getStringExtra("merchantId"))!!.once(this) { merchantName = it.data?.name; preProcess(true) }
    }

    /** Asks the server for the order's total; [showBill] also shows it. */
    fun preProcess(showBill: Boolean) {
        viewModel.getOrderedProductsModel(access_token, morr_id)!!.once(this) {
            sub_total = it.data.order_details.total_price.toString()
            if (showBill) subTotal.text = "Total RM $sub_total"
        }
    }

    /** Opens the payment of the order at its total, once the total is known. */
    fun payNow() {
        val amount = sub_total ?: return
        startActivity(Intent(this, OrdersPayment::class.java).putExtra("order_id", morr_id)
            .putExtra("merchant_id", intent.getStringExtra("merchantId")).putExtra("merchant_name", merchantName).putExtra("amount", amount))
    }
}
