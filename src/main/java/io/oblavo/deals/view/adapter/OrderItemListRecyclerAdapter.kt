/*
 * Shows the cart lines of an order and lets the user edit or remove each one. onBindViewHolder
 * fills a row from the shared items list and attaches two tap handlers. Edit opens the pickup or
 * delivery product screen, chosen by Preferences.getIsPickUp, and passes the item's fields as
 * extras. Remove deletes the product from the stored cart map for the same mode and writes the map
 * back. It then drops the row from items and either refreshes the host screen's total or leaves
 * the cart once the merchant has no items left.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.ui.temp.LearningActivity
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.oblavo.deals.R
import com.oblavo.v2.data.models.AddCartItems
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.delivery.DeliveryActivity
import io.oblavo.deals.view.ui.delivery.DeliveryCartActivity
import io.oblavo.deals.view.ui.delivery.OrderCartActivity
import io.oblavo.deals.view.ui.pickup.OrderCartPicActivity
import io.oblavo.deals.view.ui.pickup.PickUpActivity
import io.oblavo.deals.view.ui.pickup.PickupCartActivity

/**
 * The credentials, merchantId and storeId are passed through unchanged as extras to every screen
 * this adapter opens. items is the same list that getItemCount reports, so removing from it
 * changes the row count directly. isFromEssential picks LearningActivity as the screen to return
 * to when the cart empties, and is sent as the isFromV2 extra on edit.
 */
class OrderItemListRecyclerAdapter(
    var context: Context,
    var items: ArrayList<AddCartItems>,
    var access_token: String?,
    var refresh_token: String?,
    var merchantId: String?,
    var storeId: String?,
    val isFromEssential: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored and each holder is a VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_order_item_list, parent, false)
        return VH(view)
    }

    /**
     * The cast to VH holds because onCreateViewHolder only ever creates VH holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v: VH = holder as VH
        val item: AddCartItems = items[position]

// The count and price are shown through toString, with no formatting.
v.itemCnt.text = item.item_cnt.toString()

        v.itemName.setText(item.product_name)
        v.itemPrice.setText(item.product_price.toString())


        // The handler reads items[position] when the user taps, not the item captured at bind
        // time, so it uses the bound position against the list as it is at that moment.
        v.editBtn.setOnClickListener {
            // The mode is read from Preferences on each tap, so it follows the current pickup or
            // delivery setting rather than the one in effect at bind time.
            if (Preferences.getIsPickUp(context)) {
            Analytics.with(context).track("Edit Order Tap", Properties().putValue("Event Description", "Taps on edit, user gets redirected to the product page (pickup)"))
            Log.e("Order item adapter", " title "+(items[position].product_name))
                // Both branches send the same extras and differ only in the target screen and the
                // analytics text; editBtn marks the launch as an edit of an existing line.
                val intent = Intent(context, PickupCartActivity::class.java)
                intent.putExtra("editBtn", "editBtnClicked")
                intent.putExtra("title", items[position].product_name)
                intent.putExtra("desc", items[position].product_desc)
                intent.putExtra("price", items[position].product_price.toString())
                intent.putExtra("access_token", access_token)
                intent.putExtra("refresh_token", refresh_token)
                intent.putExtra("merchantId", merchantId)
                // The extra is named isFromV2 but carries isFromEssential.
                intent.putExtra("isFromV2", isFromEssential)
                intent.putExtra("productId", items[position].product_id)
                intent.putExtra("imageUrl", items[position].image_url)
                intent.putExtra("storeId", storeId)
                intent.putExtra("note", items[position].note)
                // The count is sent as a string, like the price; for example an item_cnt of 3
                // arrives as "3".
                intent.putExtra("numItems", items[position].item_cnt.toString())
                // The adapter does not remove or change the row here; any change to the line is
                // left to the opened screen.
                context.startActivity(intent)

            } else {
                Analytics.with(context).track("Edit Order Tap", Properties().putValue("Event Description", "Taps on edit, user gets redirected to the product page (delivery)"))
                Log.e("Order item adapter", " title "+(items[position].product_name))
                val intent = Intent(context, DeliveryCartActivity::class.java)
                intent.putExtra("editBtn", "editBtnClicked")
                intent.putExtra("title", items[position].product_name)
                intent.putExtra("desc", items[position].product_desc)
                intent.putExtra("price", items[position].product_price.toString())
                intent.putExtra("access_token", access_token)
                intent.putExtra("refresh_token", refresh_token)
                intent.putExtra("merchantId", merchantId)
                intent.putExtra("note", items[position].note)
                intent.putExtra("productId", items[position].product_id)
                intent.putExtra("imageUrl", items[position].image_url)
                intent.putExtra("isFromV2", isFromEssential)
                intent.putExtra("storeId", storeId)
                intent.putExtra("numItems", items[position].item_cnt.toString())

                context.startActivity(intent)
            }

        }

        // product_id is captured before any list change, because the row at position is removed
        // during the search below.
        v.rmvBtn.setOnClickListener {
            val product_id = items[position].product_id
            // The stored cart can list the same product under more than one outer key. This flag
            // makes sure the adapter row is removed only once per tap, even if several outer
            // entries match.
            var rowRemoved = false

            // The pickup and delivery branches follow the same steps on separate stored maps. Only
            // the file read and written, the screen whose total is refreshed and the screen opened
            // on an empty cart differ between them.
            if (Preferences.getIsPickUp(context)){
                Log.e("remove item", " title "+(items[position].product_id))
                Analytics.with(context).track("Remove Order Tap", Properties().putValue("Event Description", "Name of item removed for pickup?" + Preferences.getIsPickUp(context) + " " + items[position].product_name))

            // The stored cart is a map from an outer key to an inner map of product_id to
            // AddCartItems. The merchantId check below treats the outer key as a merchant id.
            val mutableMap: HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readPickUpJSONFile(context)
                // A null or empty map means nothing is stored, so nothing is removed and the row
                // stays in the list.
                if (mutableMap?.isNotEmpty() == true) {
                    val entries: MutableIterator<Map.Entry<String, HashMap<String, AddCartItems>>> =mutableMap.entries.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        // Outer entries whose inner map is already empty are not searched; the
                        // else branch below removes them from the stored file.
                        if (entry.value != null && entry.value.isNotEmpty()) {
                            Log.e("TAG", " the product items trying to delete " + entry.value)
                            // containsKey skips outer entries without this product before the
                            // inner iterator is built.
                            if (entry.value.containsKey(product_id)) {
                                Log.e("TAG", " the product items trying to delete " + entry.value.entries)
                                Log.e("TAG", " the product items trying to delete " + entry.value.entries.size)

                                val innerMap: HashMap<String, AddCartItems> = entry.value
                                val innerIterator = innerMap.entries.iterator()

                                // This size check always passes here, because the entry was
                                // already found to be non-empty.
                                if(innerMap.entries.size>0){
                                    while (innerIterator.hasNext()) {
                                        val innerEntry = innerIterator.next()
                                        // Iteration continues after a match, so one tap removes
                                        // the product from every outer entry that holds it.
                                        if (innerEntry.key == product_id) {
                                            println("Key : " + entry.key + " Removed.")
                                            // Removing through the iterator avoids a
                                            // ConcurrentModificationException while the inner map
                                            // is being walked. The remove call two lines down then
                                            // finds no key left to remove.
                                            innerIterator.remove()


                                            println("Key : " + entry.key + " Removed.")
                                            entry.value.remove(product_id)
                                            // Example: outer map {"m1": {"p1": A, "p2": B}} with a
                                            // tap on p1 at position 0. p1 is dropped from m1,
                                            // items loses index 0, and the map {"m1": {"p2": B}}
                                            // is written back.
                                            if (!rowRemoved) { items.removeAt(position); rowRemoved = true }

                                            // The whole map is written back after each matching
                                            // removal, so the file already reflects the change
                                            // before the navigation or price refresh below.
                                            Preferences.writePickUpJSONFile(context, mutableMap)
                                            // The notify calls run in the order shown, and
                                            // notifyDataSetChanged makes every visible row rebind,
                                            // which refreshes the stale positions held by the
                                            // click handlers.
                                            notifyItemRemoved(position)
                                            notifyItemChanged(position)
                                            notifyDataSetChanged()
                                            notifyItemRangeChanged(position, items.size)


                                            // A second iterator over the outer map looks up
                                            // merchantId after the removal. Only reads happen in
                                            // it, so the outer walk can go on afterwards.
                                            if (mutableMap.containsKey(merchantId)) {
                                                val entries: MutableIterator<Map.Entry<String, HashMap<String, AddCartItems>>> =
                                                    mutableMap.entries.iterator()
                                                while (entries.hasNext()) {
                                                    val entry = entries.next()
                                                    if (entry.key == merchantId) {
                                                        // The emptied inner map is still in the stored file
                                                        // at this point. An empty outer entry is only
                                                        // removed when a later remove tap walks past it.
                                                        // When items remain, the cast in the else branch
                                                        // requires context to be an OrderCartPicActivity, so
                                                        // the host screen can recalculate its total.
                                                        if (entry.value == null || entry.value.isEmpty()) {
                                                            Toast.makeText(
                                                                context,
                                                                "Item is removed. No items in the cart.",
                                                                Toast.LENGTH_LONG
                                                            )
                                                                .show()

                                                            // With isFromEssential the user goes to
                                                            // LearningActivity with navigateTo set to true;
                                                            // otherwise they return to PickUpActivity. Both
                                                            // carry the credentials and ids.
                                                            if (isFromEssential) {
                                                                val intent = Intent(
                                                                    context,
                                                                    LearningActivity::class.java
                                                                )
                                                                intent.putExtra(
                                                                    "access_token",
                                                                    access_token
                                                                )
                                                                intent.putExtra(
                                                                    "refresh_token",
                                                                    refresh_token
                                                                )
                                                                intent.putExtra(
                                                                    "merchantId",
                                                                    merchantId
                                                                )
                                                                intent.putExtra(
                                                                    "navigateTo",
                                                                    true
                                                                )
                                                                intent.putExtra(
                                                                    "storeId",
                                                                    storeId
                                                                )
                                                                context.startActivity(intent)
                                                            } else {
                                                                val intent = Intent(
                                                                    context,
                                                                    PickUpActivity::class.java
                                                                )
                                                                intent.putExtra(
                                                                    "access_token",
                                                                    access_token
                                                                )
                                                                intent.putExtra(
                                                                    "refresh_token",
                                                                    refresh_token
                                                                )
                                                                intent.putExtra(
                                                                    "merchantId",
                                                                    merchantId
                                                                )
                                                                intent.putExtra(
                                                                    "storeId",
                                                                    storeId
                                                                )
                                                                context.startActivity(
                                                                    intent
                                                                )
                                                            }
                                                        } else {
                                                            (context as OrderCartPicActivity).recalculatePrice()
                                                        }
                                                    }
                                                }
                                            }

                                            // This toast appears after each matching removal, so
                                            // when the cart has become empty it appears together
                                            // with the empty-cart toast.
                                            Toast.makeText(
                                                context,
                                                "Item is removed",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                            }
                        } else {
                            // Empty or null outer entries are removed through the outer iterator
                            // as the walk passes them, and the file is rewritten right away.
                            entries.remove()
                            Preferences.writePickUpJSONFile(context, mutableMap)
                        }
                    }
                }

            } else {
            // The delivery cart uses a separate stored file read by readJSONFile, with the same
            // map shape as the pickup cart.
            val mutableMap: HashMap<String, HashMap<String, AddCartItems>>? = Preferences.readJSONFile(context)

                // Only null is checked here; an empty map simply does not run the loop.
                if (mutableMap != null) {
                    val entries: MutableIterator<Map.Entry<String, HashMap<String, AddCartItems>>> = mutableMap.entries.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        if (entry.value != null && entry.value.isNotEmpty()) {
                            Log.e("TAG", " the product items trying to delete " + entry.value)
                            if (entry.value.containsKey(product_id)) {
                                Log.e("TAG", " the product items trying to delete " + entry.value.entries)
                                Log.e("TAG", " the product items trying to delete " + entry.value.entries.size)

                                val innerMap: HashMap<String, AddCartItems> = entry.value
                                val innerIterator: MutableIterator<Map.Entry<String, AddCartItems>> =innerMap.entries.iterator()

                                if (innerMap.entries.size > 0) {
                                    while (innerIterator.hasNext()) {

                                        val innerEntry = innerIterator.next()
                                        if (innerEntry.key == product_id) {
                                            println("Key : " + entry.key + " Removed.")
                                            innerIterator.remove()

                                            // Unlike the pickup branch, this branch calls remove
                                            // only once, through the iterator.
                                            if (!rowRemoved) { items.removeAt(position); rowRemoved = true }


                                            // The file is rewritten per matching removal, before
                                            // the host screen is refreshed or left.
                                            Preferences.writeJSONFile(context, mutableMap)
                                            notifyItemRemoved(position)
                                            notifyItemChanged(position)
                                            notifyDataSetChanged()
                                            notifyItemRangeChanged(position, items.size)


                                            // This uses the same lookup of merchantId over a new
                                            // iterator as the pickup branch.
                                            if (mutableMap.containsKey(merchantId)) {
                                                val entries: MutableIterator<Map.Entry<String, HashMap<String, AddCartItems>>> =
                                                    mutableMap.entries.iterator()
                                                while (entries.hasNext()) {
                                                    val entry = entries.next()
                                                    if (entry.key == merchantId) {
                                                        if (entry.value == null || entry.value.isEmpty()) {
                                                            Toast.makeText(
                                                                context,
                                                                "Item is removed. No items in the cart.",
                                                                Toast.LENGTH_LONG
                                                            )
                                                                .show()

                                                            // With isFromEssential the emptied cart leads to
                                                            // LearningActivity; otherwise it leads to
                                                            // DeliveryActivity.
                                                            if (isFromEssential) {
                                                                val intent = Intent(
                                                                    context,
                                                                    LearningActivity::class.java
                                                                )
                                                                intent.putExtra(
                                                                    "access_token",
                                                                    access_token
                                                                )
                                                                intent.putExtra(
                                                                    "refresh_token",
                                                                    refresh_token
                                                                )
                                                                intent.putExtra(
                                                                    "merchantId",
                                                                    merchantId
                                                                )
                                                                intent.putExtra(
                                                                    "navigateTo",
                                                                    true
                                                                )
                                                                intent.putExtra(
                                                                    "storeId",
                                                                    storeId
                                                                )
                                                                context.startActivity(intent)
                                                            } else {
                                                                val intent = Intent(
                                                                    context,
                                                                    DeliveryActivity::class.java
                                                                )
                                                                // The viewCartClick extra and the setCartItemsSet
                                                                // call are made only on the delivery path to
                                                                // DeliveryActivity; the pickup path does neither.
                                                                intent.putExtra(
                                                                    "viewCartClick",
                                                                    "click_ok"
                                                                )

                                                                // merchantId is nullable, so toString turns a null
                                                                // id into the text "null".
                                                                Preferences.setCartItemsSet(
                                                                    context,
                                                                    merchantId.toString()
                                                                )
                                                                intent.putExtra(
                                                                    "access_token",
                                                                    access_token
                                                                )
                                                                intent.putExtra(
                                                                    "refresh_token",
                                                                    refresh_token
                                                                )
                                                                intent.putExtra(
                                                                    "merchantId",
                                                                    merchantId
                                                                )
                                                                intent.putExtra(
                                                                    "storeId",
                                                                    storeId
                                                                )
                                                                context.startActivity(
                                                                    intent
                                                                )
                                                            }
                                                        } else {
                                                            // The cast requires context to be an
                                                            // OrderCartActivity whenever the delivery cart still
                                                            // has items for this merchant.
                                                            Log.e("Recycle Adapter!", "call companion object to recalculate!")
                                                            (context as OrderCartActivity).recalculatePrice()
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This prunes empty delivery entries the same way as in the pickup
                            // branch.
                            entries.remove()
                            Preferences.writeJSONFile(context, mutableMap)
                        }
                    }
                }
        }
        }
    }

    /**
     * The count follows items directly, so removals made by the remove handler or by deleteItem
     * show at once.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * The index must be within items, or removeAt throws. Only the in-memory list changes; the
     * stored cart files are not touched.
     */
    fun deleteItem(index: Int) {
        items.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * This rebinds one row without changing items, which also reattaches its tap handlers for that
     * position.
     */
    fun refreshView(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The holder looks up the five row views once, so onBindViewHolder only sets text and
     * listeners.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemCnt: TextView
        var itemName: TextView
        var itemPrice: TextView
        var editBtn: TextView
        var rmvBtn: TextView


        init {
            itemCnt = itemView.findViewById(R.id.item_cnt)
            itemName = itemView.findViewById(R.id.item_name)
            itemPrice = itemView.findViewById(R.id.item_price)
            editBtn = itemView.findViewById(R.id.edit_btn)
            rmvBtn = itemView.findViewById(R.id.remove_btn)

            // The whole row gets a listener that does nothing; taps only have an effect on the
            // edit and remove buttons.
            itemView.setOnClickListener {

            }
        }
    }

}
