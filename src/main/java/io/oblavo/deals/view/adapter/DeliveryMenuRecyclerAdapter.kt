/*
 * Shows menu products as rows with an image, a title, an "RM" price and a description, and turns a
 * tap on a row into a one-item cart saved through Preferences before opening a cart screen.
 * onCreateViewHolder inflates each row and VH keeps its views. onBindViewHolder fills those views,
 * dims and disables products flagged with a validation error, and attaches the click listener.
 * When tapped, the pickup flag in Preferences decides whether PickupCartActivity or
 * DeliveryCartActivity opens. Both paths build the same cart record and pass the same intent
 * extras, including the tokens and ids given to the constructor.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.oblavo.deals.R
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.model.DeliveryMenuItems
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DeliveryCartActivity
import io.oblavo.deals.view.ui.pickup.PickupCartActivity

import java.util.ArrayList
import java.util.HashMap

/**
 * The tokens and the merchant and store ids are never used for display; they are only copied into
 * the cart record and the intent extras. Because merchantId and storeId are nullable and go
 * through toString(), a null id becomes the text "null" in the cart record and in the map key.
 */
class DeliveryMenuRecyclerAdapter(var context: Context, var items: ArrayList<DeliveryMenuItems>,
                                  var access_token: String?, var refresh_token: String?,
                                  var merchantId: String?, var storeId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_delivery_menu_item, parent, false)
        )
    }

    /**
     * VH looks up each child view once, when the row is inflated, so rebinding a recycled row does
     * not search the layout again. productId is lateinit and is assigned on every bind, so reading
     * it before the first bind throws.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImage: ImageView = itemView.findViewById(R.id.item_image)
        var itemTitle: TextView = itemView.findViewById(R.id.item_title)
        var itemPrice: TextView = itemView.findViewById(R.id.item_price)
        var itemDescription: TextView = itemView.findViewById(R.id.item_description)
        lateinit var productId: String
    }

    /**
     * Binds the row at position from items and sets up its tap handling. A recycled holder arrives
     * with the previous product's state, so every visual property is set again here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as VH
        val item = items[position]
        if (items.isNotEmpty()) {
            val imageUrl = item.image_url
            // A null or empty URL loads the bundled drawable instead, so a row never shows the
            // image left over from the product it showed before.
            if (imageUrl.isNullOrEmpty()) {
                Glide
                    .with(context)
                    .load(R.drawable.morr_white_transparent)
                    .into(vh.itemImage)
            } else {
                Glide
                    .with(context)
                    .load(item.image_url)
                    .into(vh.itemImage)
            }

            item.description
            vh.itemDescription.text = item.description
            vh.itemTitle.text = item.product_name
            // The price's string form is appended to the "RM " prefix, so the text comes out
            // exactly as the model value prints.
            vh.itemPrice.text = "RM " + item.price
            vh.productId = item.product_id
            // Both branches set enabled, clickable and alpha. Otherwise a recycled row would keep
            // the dimmed or disabled state of the product it showed before.
            if (item.product_validation_error) {
                holder.itemView.isEnabled = false
                holder.itemView.isClickable=false
                vh.itemView.alpha = 0.5f
            } else {
                holder.itemView.isEnabled = true
                holder.itemView.isClickable = true
                vh.itemView.alpha = 1f
            }

        }
        // Replaces the stored cart with this product and opens the pickup or delivery cart screen
        holder.itemView.setOnClickListener {

            // The pickup flag is read when the row is tapped, not when it is bound, so a mode
            // change after binding still picks the right cart screen.
            if (Preferences.getIsPickUp(context)) {
                Log.e("Adapter", " price " + items[position].price)

                // The event name is the same in both branches. Only the description text differs,
                // marking Pickup or Delivery and adding the product name.
                Analytics.with(context).track("Product View Tap",
                    Properties().putValue(
                        "Event Description",
                        "# of product views(Pickup). The name of the product" + item.product_name
                    )
                )
                // The cart record is built from the constructor's merchant and store ids plus the
                // tapped product's id, name, description, price and image URL, followed by fixed
                // trailing arguments.
                val cartItem = AddCartItems(
                    merchantId.toString(),
                    storeId.toString(),
                    items[position].product_id,
                    items[position].product_name,
                    items[position].description,
                    items[position].price,
                    items[position].image_url,
                    1, ""
                )
                // The map has one key, the merchantId string, which holds a one-element list. For
                // example, merchant "m1" tapping product p stores {"m1": [p]}.
                val itemArray: ArrayList<AddCartItems> = ArrayList()
                var cartItemCount: HashMap<String, ArrayList<AddCartItems>> = HashMap()

                cartItemCount = HashMap<String, ArrayList<AddCartItems>>()
                itemArray.add(cartItem)
                cartItemCount.put(merchantId.toString(), itemArray)
                Preferences.setCartProductItems(context, cartItemCount)
                // The price is passed as a String extra, while the ids, tokens, title, description
                // and image URL are passed as they are.
                val intent = Intent(context, PickupCartActivity::class.java)
                intent.putExtra("title", items[position].product_name)
                intent.putExtra("desc", items[position].description)
                intent.putExtra("price", items[position].price.toString())
                intent.putExtra("access_token", access_token)
                intent.putExtra("refresh_token", refresh_token)
                intent.putExtra("merchantId", merchantId)
                intent.putExtra("productId", items[position].product_id)
                intent.putExtra("imageUrl", items[position].image_url)
                intent.putExtra("storeId", storeId)
                context.startActivity(intent)
            }
            else{
                // This branch matches the pickup branch step for step. It differs only in the
                // analytics description and in opening DeliveryCartActivity.
                Analytics.with(context).track("Product View Tap",
                    Properties().putValue(
                        "Event Description",
                        "# of product views(Delivery). The name of the product" + item.product_name
                    )
                )

                Log.e("Adapter", " price " + items[position].price)

                val cartItem = AddCartItems(
                    merchantId.toString(),
                    storeId.toString(),
                    items[position].product_id,
                    items[position].product_name,
                    items[position].description,
                    items[position].price,
                    items[position].image_url,
                    1, ""
                )
                val itemArray: ArrayList<AddCartItems> = ArrayList()
                var cartItemCount: HashMap<String, ArrayList<AddCartItems>> = HashMap()

                cartItemCount = HashMap<String, ArrayList<AddCartItems>>()
                itemArray.add(cartItem)
                cartItemCount.put(merchantId.toString(), itemArray)
                // The cart is saved before startActivity, so the delivery cart screen starts after
                // the one-item map has been written.
                Preferences.setCartProductItems(context, cartItemCount)

                val intent = Intent(context, DeliveryCartActivity::class.java)
                intent.putExtra("title", items[position].product_name)
                Log.e("title being added " ," title "+ items.toString() + "[position].product_name")
                intent.putExtra("desc", items[position].description)
                intent.putExtra("price", items[position].price.toString())
                intent.putExtra("access_token", access_token)
                intent.putExtra("refresh_token", refresh_token)
                intent.putExtra("merchantId", merchantId)
                intent.putExtra("productId", items[position].product_id)
                intent.putExtra("imageUrl", items[position].image_url)
                intent.putExtra("storeId", storeId)
                context.startActivity(intent)
            }

        }
    }

    /**
     * The row count follows the backing list directly. A list changed from outside shows up only
     * after the caller notifies the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
