package io.oblavo.deals.view.ui.pickup

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DecimalLimiter
import io.oblavo.deals.view.ui.delivery.DeliveryActivity

/**
 * A store's menu for pick-up, or for dine-in at the table in "table_num": products go to the
 * pick-up cart.
 */
class PickUpActivity : DeliveryActivity(), DecimalLimiter {
    override val isPickUp = true
    override val cartScreen: Class<*> = OrderCartPicActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        tableNumber = intent.getStringExtra("table_num") ?: Preferences.getTableNumber(this)
        super.onCreate(savedInstanceState)
        findViewById<TabLayout>(R.id.menu_tabs).addOnTabSelectedListener(PickUpTabSelectedListener())
    }
}
