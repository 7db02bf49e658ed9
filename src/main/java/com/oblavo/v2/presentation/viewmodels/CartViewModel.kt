/*
 * Mostly forwards cart queries and changes to CartManager. The suspend methods change the cart and
 * must run in a coroutine, while the plain ones read it directly. getCartOrders is the one method
 * that reshapes data, flattening the cart's map of item lists into a single list.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.lifecycle.ViewModel

import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.presentation.managers.CartManager
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val cart: CartManager
): ViewModel() {

    fun isCartEmpty(): Boolean {
        return cart.isCartEmpty()
    }
    fun isFromSameStore(storeID: String, key: String): Boolean =  cart.isFromSameStore(storeID, key)

    suspend fun clearCart() {
        cart.clearCart()
    }
    suspend fun addItemToCart(merchantID: String, storeID: String, key: String, item: ItemType) {
        cart.addItemToCart(merchantID, storeID, key, item)
    }

    suspend fun decreaseCountOfItem(item: ItemType) {
        cart.decreaseCountOfItem(item)
    }

    fun getItemCount(key: String, storeID: String): Int {
        return cart.getTotalItemsFromCart(key, storeID)
    }

    /**
     * Appends each map entry's items in the map's iteration order, so items stay grouped by key. A
     * new list is built on every call, so adding or removing entries here does not change the
     * cart.
     */
    fun getCartOrders(): MutableList<ItemType> {
        val cartItems = cart.getCart()
        val cartItemsMap = cartItems.cartItemsMap
        val orders = mutableListOf<ItemType>()
        for (items in cartItemsMap) {
            // A null list for a key counts as empty instead of failing.
            orders.addAll(items.value.orEmpty())
        }
        return orders
    }

    fun isItemPresentInCart(item: ItemType): Boolean {
        return cart.isItemPresentInCartWithSameAddOnsAndVariations(item)
    }

    suspend fun repeatLastProductCustomization(item: ItemType) {
        cart.repeatLastProductCustomization(item)
    }

    fun isHavingMultipleCustomization(item: ItemType): Boolean {
        return cart.isHavingMultipleCustomization(item)
    }

    fun  getLastCustomizedItem(item: ItemType): ItemType? {
        return cart.getLastCustomizedItem(item)
    }

    fun getTotalPriceOfCart(isShowVariationWithAddOn: Boolean): Double {
        return cart.getTotalPriceOfCart(isShowVariationWithAddOn)
    }

    fun getItemPrice(item: ItemType, isShowVariationWithAddOn: Boolean): Int {
        return cart.getItemPrice(item, isShowVariationWithAddOn)
    }
}
