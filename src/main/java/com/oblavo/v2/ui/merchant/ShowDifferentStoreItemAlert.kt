package com.oblavo.v2.ui.merchant

import com.oblavo.v2.data.models.essentials.ItemType

// Empties the cart, then applies the action on the product and refreshes the listing
internal suspend fun showDifferentStoreItemAlertSuspend(
    fragment: MerchantFragment,
    product: ItemType,
    action: String
) {
    // This must run before the add/remove call, or clearing would also remove the product just
    // applied.
    fragment.cartViewModel.clearCart()
    fragment.itemsHelper.handleAddRemoveActionOnProduct(
        fragment.cartViewModel,
        product,
        action,
        fragment.merchantId,
        fragment.storeId,
        fragment.KEY,
        ShowProductAddOnSheetCallback(fragment, product)
    )
    fragment.updateProductListingView()
}
