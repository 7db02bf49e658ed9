/*
 * Shows one product from its intent extras and builds a cart line from them when the user adds it.
 * The cart is a map from merchant id to a map from product id to line. It is read and written
 * whole through readCart and writeCart, which the pick-up subclass points at a separate file.
 */
package io.oblavo.deals.view.ui.delivery

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.R
import io.oblavo.deals.view.Store.Preferences
import java.util.HashMap

/**
 * A product's page: choose how many and add a note, then add it to the merchant's delivery cart
 * (or, from the cart's edit button, change its line there).
 */
open class DeliveryCartActivity : AppCompatActivity() {

    /**
     * Never below 1, because minus stops at 1, so a line always asks for at least one item.
     */
    private var numItems = 1

    open fun readCart(): HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readJSONFile(this)
    open fun writeCart(cart: HashMap<String, HashMap<String, AddCartItems>>) = Preferences.writeJSONFile(this, cart)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_cart)
        val merchantId = intent.getStringExtra("merchantId").toString()
        val productId = intent.getStringExtra("productId").orEmpty()
        val imageUrl = intent.getStringExtra("imageUrl")
        findViewById<TextView>(R.id.product_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.product_desc).text = intent.getStringExtra("desc")
        findViewById<TextView>(R.id.product_price).text = "RM " + intent.getStringExtra("price")
        // A missing or empty image URL shows the bundled drawable instead.
        Glide.with(this).load(if (imageUrl.isNullOrEmpty()) R.drawable.morr_white_transparent else imageUrl)
            .into(findViewById<ImageView>(R.id.product_image))
        val note = findViewById<EditText>(R.id.product_note)
        val count = findViewById<TextView>(R.id.num_items)
        // Editing a cart line starts from its count and note.
        if (intent.getStringExtra("editBtn") == "editBtnClicked") {
            // An unreadable count falls back to 1.
            numItems = intent.getStringExtra("numItems")?.toIntOrNull() ?: 1
            note.setText(intent.getStringExtra("note"))
        }
        count.text = numItems.toString()
        findViewById<TextView>(R.id.plus_btn).setOnClickListener { numItems++; count.text = numItems.toString() }
        findViewById<TextView>(R.id.minus_btn).setOnClickListener { if (numItems > 1) numItems--; count.text = numItems.toString() }
        findViewById<TextView>(R.id.add_to_cart).setOnClickListener {
            val cart = readCart() ?: HashMap()
            // Lines are keyed by product id, so adding a product already in the cart replaces its
            // line: 2 in the cart plus an add of 3 leaves 3, not 5.
            cart.getOrPut(merchantId) { HashMap() }[productId] = AddCartItems(merchantId, intent.getStringExtra("storeId").toString(),
                productId, intent.getStringExtra("title").orEmpty(), intent.getStringExtra("desc").orEmpty(),
                intent.getStringExtra("price")?.toDoubleOrNull() ?: 0.0, imageUrl.orEmpty(), numItems, note.text.toString())
            writeCart(cart)
            Preferences.setCartItemsSet(this, merchantId)
            finish()
        }
    }
}
