/*
 * Keeps one shopping cart in a companion-object field shared by every instance, and mirrors it to
 * DataStore as Gson JSON under one key. Construction blocks until the saved cart is loaded. Add,
 * repeat and decrease calls edit the per-product lists in cartItemsMap and then save through
 * saveDataToCart, while counting and pricing only read the cart. While the cart holds items, items
 * from another store or key are ignored.
 */
package com.oblavo.v2.presentation.managers

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.oblavo.v2.data.models.cart.Cart
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.storage.DataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CartManager @Inject constructor(
    private val dataStore: DataStoreManager
) {

    companion object {
        /**
         * Shared by every instance, so changes made through one CartManager are seen by all of
         * them.
         */
        var cart: Cart = Cart()
    }

    private val cartName = "ORDER_CART"
    private val cartPreferenceKey: Preferences.Key<String> = stringPreferencesKey(cartName)

    init {
        // Blocks the constructing thread until the first stored value arrives, then overwrites the
        // shared cart with it.
        runBlocking {
            cart = getSavedCartData()
        }
    }


    suspend fun clearCart() {
        dataStore.delete(cartPreferenceKey)
        cart = Cart()
    }

    suspend fun addItemToCart(merchantID: String, storeID: String, key: String, item: ItemType) {
        // An empty cart takes the item as its first entry, with its count raised by one (for
        // example 0 to 1), and adopts the given store, merchant and key.
        if (isCartEmpty()) {
            item.count += 1
            val cartItemList: MutableList<ItemType> = mutableListOf(item)
            val cartItemMap: MutableMap<String, MutableList<ItemType>?> = mutableMapOf()
            item.productId?.let { cartItemMap[it] = cartItemList }
            saveDataToCart(
                key = key,
                merchantID = merchantID,
                storeID = storeID,
                itemsMap = cartItemMap
            )
        } else if (isFromSameStore(storeID, key)) {
            // Otherwise the item is added only when storeID and key match the cart; an item from
            // another store causes no change.
            updateOrAddItemToCart(item)
        }
    }

    private suspend fun updateOrAddItemToCart(item: ItemType) {
        // Matching uses ItemType's ==. A match raises the stored count, while a new combination of
        // add-ons and variations becomes its own entry with count 1.
        if (isItemPresentInCartWithSameAddOnsAndVariations(item)) {
            updateItem(item)
        } else {
            item.count = 1
            item.productId?.let { id ->
                if (cart.cartItemsMap[id]?.isEmpty() == true || cart.cartItemsMap[id] == null) {
                    cart.cartItemsMap[id] = mutableListOf(item)
                } else {
                    cart.cartItemsMap[id]?.add(item)
                }
            }
        }
        saveDataToCart(
            key = cart.key,
            merchantID = cart.merchantID,
            storeID = cart.storeID,
            itemsMap = cart.cartItemsMap
        )
    }

    private suspend fun saveDataToCart(
        key: String?,
        merchantID: String?,
        storeID: String?,
        itemsMap: MutableMap<String, MutableList<ItemType>?>
    ) {
        // Replaces the shared cart, then writes it as JSON so that storage matches memory.
        cart = Cart(
            key = key,
            merchantID = merchantID,
            storeID = storeID,
            cartItemsMap = itemsMap
        )
        dataStore.put(cartPreferenceKey, Gson().toJson(cart).toString())
    }

    private suspend fun getSavedCartData(): Cart {
        // An empty stored value gives a fresh Cart instead of being parsed.
        val savedCartData = dataStore.get(cartPreferenceKey, "").first()
        return if (savedCartData.isEmpty()) {
            Cart()
        } else {
            Gson().fromJson(savedCartData, Cart::class.java)
        }
    }

    suspend fun decreaseCountOfItem(item: ItemType) {
        val index = findIndexOfItemInCart(item)
        if (index == -1) return
        // The new count is the stored count minus one, so 3 gives 2. The old entry is removed and
        // the passed item, carrying that count, is appended.
        item.count = cart.cartItemsMap[item.productId]?.get(index)?.count?.minus(
            1
        ) ?: 0
        cart.cartItemsMap[item.productId]?.removeAt(index)
        if (item.count >= 1) {
            cart.cartItemsMap[item.productId]?.add(item)
        } else {
            // At zero the entry stays removed. If no entries remain, the cart is cleared, and the
            // save below then writes the fresh cart.
            val list: MutableList<ItemType> = ArrayList()
            for (entry in cart.cartItemsMap.entries) {
                list.addAll(entry.value as MutableList<ItemType>)
            }
            if (list.isEmpty()) clearCart()
        }
        saveDataToCart(
            key = cart.key,
            merchantID = cart.merchantID,
            storeID = cart.storeID,
            itemsMap = cart.cartItemsMap
        )
    }

    fun getTotalItemsFromCart(key: String, storeID: String): Int {
        // Returns -1 for another store or key; otherwise it sums the counts, so entries with 2, 1
        // and 3 give 6.
        return if (!(isFromSameStore(storeID, key)))
            -1
        else {
            var totalCount = 0
            for (entry: MutableMap.MutableEntry<String, MutableList<ItemType>?> in cart.cartItemsMap.entries) {
                entry.value?.forEach { item ->
                    totalCount += item.count
                }
            }
            totalCount
        }

    }

    /**
     * Each call chooses between add-on plus variation prices and the default variation price. For
     * example, count 2 at a default price of 50.0 adds 100.0, and an item with no default
     * variation adds 0.
     */
    fun getTotalPriceOfCart(isShowAddOnAndVariationPrice: Boolean): Double {
        var totalPriceOfAllItems = 0.0
        for (entry: MutableMap.MutableEntry<String, MutableList<ItemType>?> in cart.cartItemsMap.entries) {
            entry.value?.forEach { item ->
                var price = 0.0
                // The last default variation decides the price
                item.variations?.forEach { variations ->
                    if (variations.isDefault == true) {
                        price = variations.price ?: 0.0
                    }
                }
                // Each entry adds its price times its count.
                totalPriceOfAllItems += item.count * if (isShowAddOnAndVariationPrice)
                    item.priceWithAddOns + item.priceWithVariations
                else
                    price
            }
        }
        return totalPriceOfAllItems
    }

    /**
     * Makes the same unit price choice as the cart total, without the count; toInt truncates, so
     * 49.9 returns 49.
     */
    fun getItemPrice(item: ItemType, isShowAddOnAndVariationPrice: Boolean): Int {
        var price = 0.0
        item.variations?.forEach { variations ->
            if (variations.isDefault == true) {
                price = variations.price ?: 0.0
            }
        }
        return if (isShowAddOnAndVariationPrice)
            (item.priceWithAddOns + item.priceWithVariations).toInt()
        else
            price.toInt()
    }

    /**
     * Does not save; its caller does. The stored count plus one goes onto the passed item, which
     * then replaces the stored entry at the end of the list.
     */
    private fun updateItem(item: ItemType) {
        val index = findIndexOfItemInCart(item)
        if (index == -1) return
        val count = cart.cartItemsMap[item.productId]?.get(index)?.count
            ?: 0

        item.count = count + 1
        cart.cartItemsMap[item.productId]?.removeAt(index)
        cart.cartItemsMap[item.productId]?.add(item)

    }

    /**
     * Keeps the last index whose entry equals item by ==, or -1 when none does or the product has
     * no list.
     */
    private fun findIndexOfItemInCart(item: ItemType): Int {
        var resultIndex = -1
        cart.cartItemsMap[item.productId]?.forEachIndexed { index, items ->
            if (items == item) {
                resultIndex = index
            }
        }
        return resultIndex
    }

    fun isItemPresentInCartWithSameAddOnsAndVariations(item: ItemType): Boolean {
        val cartItem = cart.cartItemsMap[item.productId] ?: listOf()
        for (cItem: ItemType in cartItem) {
            if (item.productId != cItem.productId)
                continue
            if (cItem == item) {
                return true
            }
        }
        return false
    }

    fun isCartEmpty(): Boolean {
        val list: MutableList<ItemType> = ArrayList()
        for (entry: MutableMap.MutableEntry<String, MutableList<ItemType>?> in cart.cartItemsMap.entries)
            list.addAll(entry.value as MutableList<ItemType>)
        return list.isEmpty()
    }

    fun isFromSameStore(storeID: String, key: String): Boolean {
        // A cart with a blank storeID and key matches any store.
        return (cart.storeID == "" && cart.key == "") || (cart.storeID == storeID && cart.key == key)
    }

    fun getCart() = cart


    /**
     * Only the passed item's own count is raised here. The cart change goes to the last entry in
     * the product's list, which updateOrAddItemToCart matches and increments before saving.
     */
    suspend fun repeatLastProductCustomization(item: ItemType) {
        item.count = item.count + 1
        val list = cart.cartItemsMap[item.productId]
        val itemWithSelectedAddOnsAndVariations = list?.last()
        itemWithSelectedAddOnsAndVariations?.let {
            updateOrAddItemToCart(it)
        }
    }

    fun isHavingMultipleCustomization(item: ItemType): Boolean {
        return (cart.cartItemsMap[item.productId]?.size ?: 0) >= 1
    }

    /**
     * Returns the given item when the product's list is empty or absent; otherwise returns the
     * last appended entry.
     */
    fun getLastCustomizedItem(item: ItemType): ItemType {
        if (cart.cartItemsMap[item.productId]?.size == 0)
            return item
        else {
            val list = cart.cartItemsMap[item.productId]
            return list?.last() ?: return item
        }
    }
}
