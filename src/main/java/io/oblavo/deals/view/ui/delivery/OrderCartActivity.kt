/*
 * Runs the delivery checkout. The cart lines for one merchant are read from the local cart file,
 * the user's addresses come from the server, and choosing an address asks the server to price the
 * cart for it. onResume reloads lines, addresses and bill each time the screen comes back, such as
 * after editing a line or adding an address. Checkout sends the same lines and address, and placed
 * stores the new order's ids and opens the status screen. The pick-up subclass overrides readCart,
 * loadAddresses and recalculatePrice and reuses the rest.
 */
package io.oblavo.deals.view.ui.delivery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.R
import io.oblavo.deals.model.CheckoutDetails
import io.oblavo.deals.model.DataXXX
import io.oblavo.deals.model.OrderCheckout
import io.oblavo.deals.model.OrderPreProcess
import io.oblavo.deals.model.Product
import io.oblavo.deals.model.ProductCheckout
import io.oblavo.deals.model.UserAddress
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.AddressAdapter
import io.oblavo.deals.view.adapter.OrderItemListRecyclerAdapter
import io.oblavo.deals.view.ui.VolatileLiveData
import io.oblavo.deals.viewmodel.MainActivityViewModel
import java.util.HashMap

/** Hands the next value of this holder to [block] once (the repository shares one holder per call). */
fun <T> VolatileLiveData<T>.once(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner, object : Observer<T> {
    override fun onChanged(value: T) {
        // Detached before block runs, so later values never reach it, and it stays detached even
        // if block throws.
        removeObserver(this)
        block(value)
    }
})

/**
 * The merchant's delivery cart: its lines (edit, remove), the user's addresses to deliver to, the
 * bill the server works out for the chosen address, and checkout.
 */
open class OrderCartActivity : AppCompatActivity() {

    lateinit var viewModel: MainActivityViewModel
    var access_token: String? = null
    var refresh_token: String? = null
    var merchantId: String? = null
    var storeId: String? = null
    // Null until an address is tapped; pricing and checkout wait for one.
    var addressId: String? = null
    // Reloaded from the cart on resume and before each pricing, so checkout sends the lines last
    // loaded.
    var items = ArrayList<AddCartItems>()

    open fun readCart(): HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readJSONFile(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_cart)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        access_token = intent.getStringExtra("access_token") ?: Preferences.getAccessToken(this)
        refresh_token = intent.getStringExtra("refresh_token") ?: Preferences.getRefreshToken(this)
        merchantId = intent.getStringExtra("merchantId")
        storeId = intent.getStringExtra("storeId")
        findViewById<RecyclerView>(R.id.order_items).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.add_address).setOnClickListener { startActivity(Intent(this, AddAddressActivity::class.java)) }
        findViewById<ListView>(R.id.address_list).setOnItemClickListener { list, _, position, _ ->
            addressId = (list.tag as Array<UserAddress>)[position].address_id
            recalculatePrice()
        }
        findViewById<View>(R.id.checkout_btn).setOnClickListener { checkoutDelivery() }
    }

    override fun onResume() {
        super.onResume()
        // Read again here because the cart may have changed while this screen was paused.
        items = ArrayList(readCart()?.get(merchantId)?.values.orEmpty())
        findViewById<RecyclerView>(R.id.order_items).adapter = OrderItemListRecyclerAdapter(this, items, access_token, refresh_token,
            merchantId, storeId, intent.getBooleanExtra("isFromV2", false))
        loadAddresses()
        recalculatePrice()
    }

    open fun loadAddresses() {
        // The array is kept in the list's tag for the click handler; an empty array installs no
        // adapter, which leaves nothing to tap.
        viewModel.getUserAddressModel(access_token)!!.once(this) { found ->
            val list = findViewById<ListView>(R.id.address_list)
            list.tag = found.data
            if (found.data.isNotEmpty()) list.adapter = AddressAdapter(this, found.data, found.data.size)
        }
    }

    /** Asks the server for the bill of the cart as it stands now, delivered to the chosen address. */
    open fun recalculatePrice() {
        val address = addressId ?: return
        items = ArrayList(readCart()?.get(merchantId)?.values.orEmpty())
        val products = items.map { Product(it.product_price, it.product_id, it.note, it.item_cnt) }
        // Delivery sends 1 in the place where the pick-up cart sends 2, or 3 for dine-in.
        viewModel.getOrderPreProcessModel(access_token, OrderPreProcess(address, 1, products, storeId.toString()))!!.once(this) {
            showBill(it.data, it.detail)
        }
    }

    fun showBill(bill: DataXXX?, error: String?) {
        // A bill fills four lines, e.g. "Items RM 20.0", "Tax RM 1.2", "Delivery RM 5.0", "Total
        // RM 26.2"; with no bill they are cleared.
        findViewById<TextView>(R.id.cart_totals).text = bill?.let {
            "Items RM ${it.total_product_price}\nTax RM ${it.tax}\nDelivery RM ${it.delivery_charge}\nTotal RM ${it.sub_total}"
        }.orEmpty()
        // Cleared when a bill arrives; otherwise shows the server's reason, or nothing when no
        // reason came.
        findViewById<TextView>(R.id.cart_message).text = if (bill == null) error.orEmpty() else ""
    }

    // Also used by the pick-up cart to snapshot its lines.
    fun checkoutProducts() = items.map { ProductCheckout(it.note, it.item_cnt, it.product_id) }

    private fun checkoutDelivery() {
        // Without an address nothing is sent, and the message asks where to deliver.
        val address = addressId ?: return run { findViewById<TextView>(R.id.cart_message).text = getString(R.string.deliver_to) + "?" }
        viewModel.getOrderCheckoutModel(access_token, OrderCheckout(address, 1, checkoutProducts(), storeId.toString()))!!.once(this) {
            placed(it.checkout_details, it.message, AlmostDeliveryActivity::class.java)
        }
    }

    /** An order the server took opens its status screen; a refused one shows why. */
    fun placed(details: CheckoutDetails?, error: String?, status: Class<*>) {
        if (details == null) {
            findViewById<TextView>(R.id.cart_message).text = error.orEmpty()
            return
        }
        // The status screen falls back to this stored id when it is started without an "order_id"
        // extra.
        Preferences.setMorrOrderId(this, details.morr_order_id)
        Preferences.setOrderId(this, details.store_order_id)
        // This cart stays open beneath the status screen.
        startActivity(Intent(this, status).putExtra("order_id", details.morr_order_id).putExtra("access_token", access_token))
    }
}
