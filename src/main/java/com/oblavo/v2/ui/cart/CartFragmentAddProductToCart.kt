/*
 * Adds a product to the cart through the view model, then rechecks the cart and runs
 * preprocessing.
 */
package com.oblavo.v2.ui.cart

import com.oblavo.v2.data.models.essentials.ItemType

internal suspend fun CartFragment.addProductToCartAndCheck(product: ItemType) {
        cartViewModel.addItemToCart(merchantID, storeID, KEY, product)
        checkCartAndHitPreprocess()
    }
