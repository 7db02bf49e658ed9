/*
 * Shows a store's menu as tabs. The store's products come from MainActivityViewModel as a map from
 * category title to items, and each key becomes a tab fragment. Each fragment is handed the
 * tokens, merchant, store and table number. The pick-up subclass overrides isPickUp and cartScreen
 * and sets tableNumber before this onCreate runs, so the same flow serves both modes.
 */
package io.oblavo.deals.view.ui.delivery

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.DeliveryMenuTabAdapter
import io.oblavo.deals.view.ui.DeliveryMenuTabFragment1
import io.oblavo.deals.viewmodel.MainActivityViewModel

/**
 * A store's menu for delivery: one tab per menu category. A product opens its page; "View cart"
 * opens the merchant's cart.
 */
open class DeliveryActivity : AppCompatActivity() {

    var access_token: String? = null
    var refresh_token: String? = null
    var merchantId: String? = null
    var storeId: String? = null
    /** Set on a pick-up menu opened for a dine-in table. */
    var tableNumber: String? = null

    /**
     * Written to Preferences on each onCreate, so whichever menu was opened last sets the mode.
     */
    open val isPickUp = false
    open val cartScreen: Class<*> = OrderCartActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)
        access_token = intent.getStringExtra("access_token") ?: Preferences.getAccessToken(this)
        refresh_token = intent.getStringExtra("refresh_token") ?: Preferences.getRefreshToken(this)
        merchantId = intent.getStringExtra("merchantId")
        storeId = intent.getStringExtra("storeId")
        // The menu's rows and the cart's buttons read the mode from here.
        Preferences.setIsPickUp(this, isPickUp)

        val pager = findViewById<ViewPager>(R.id.menu_pager)
        findViewById<TabLayout>(R.id.menu_tabs).setupWithViewPager(pager)
        // Observed rather than taken once: each new answer builds a fresh tab adapter and replaces
        // the pager's.
        ViewModelProvider(this)[MainActivityViewModel::class.java].getStoreProductModel(access_token, storeId)!!.observe(this) { products ->
            val menus = products.getData()?.toMutableMap() ?: return@observe
            val tabs = DeliveryMenuTabAdapter(supportFragmentManager, menus.size)
            tableNumber?.let { tabs.tableNumberCnt(it) }
            // Tabs follow the map's key order, which toMutableMap keeps.
            menus.keys.forEachIndexed { position, title ->
                tabs.addItems(DeliveryMenuTabFragment1.addfrag(position, position, title, menus).also {
                    it.access_token = access_token; it.refresh_token = refresh_token
                    it.merchantId = merchantId; it.store_id = storeId; it.table_number = tableNumber
                })
            }
            pager.adapter = tabs
        }
        findViewById<Button>(R.id.view_cart).setOnClickListener {
            // The cart gets the table number as "table_num", the extra the pick-up cart reads.
            startActivity(Intent(this, cartScreen).putExtra("access_token", access_token).putExtra("refresh_token", refresh_token)
                .putExtra("merchantId", merchantId).putExtra("storeId", storeId).putExtra("table_num", tableNumber))
        }
    }
}
