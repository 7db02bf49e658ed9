package io.oblavo.deals.view.ui.pickup

import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DeliveryCartActivity
import java.util.HashMap

/** A product's page for the pick-up cart, kept apart from the delivery cart. */
class PickupCartActivity : DeliveryCartActivity() {
    override fun readCart(): HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readPickUpJSONFile(this)
    override fun writeCart(cart: HashMap<String, HashMap<String, AddCartItems>>) = Preferences.writePickUpJSONFile(this, cart)
}
