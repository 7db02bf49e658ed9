/*
 * Lowers one item's cart count, then refreshes the saved amount and rechecks the cart.
 */
package com.oblavo.v2.ui.cart

import com.oblavo.v2.data.models.essentials.ItemType

internal suspend fun CartFragment.decreaseProductCount(product: ItemType) {
    cartViewModel.decreaseCountOfItem(product)
    updateSavedAmount(selectedDiscountCoupon)
    checkCartAndHitPreprocess()
}
