/*
 * Holds cart items grouped under string keys, alongside merchant and store IDs.
 */
package com.oblavo.v2.data.models.cart

import com.oblavo.v2.data.models.essentials.ItemType

data class Cart(
    val key:  String? = "",

    val merchantID: String? = "",

    val storeID: String? = "",

    val cartItemsMap: MutableMap<String, MutableList<ItemType>?> = mutableMapOf()
)
