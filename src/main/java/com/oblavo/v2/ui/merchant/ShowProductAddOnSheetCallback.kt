/*
 * Opens the add-on bottom sheet for the captured product, using the fragment's merchant, store and
 * key. It is built by showDifferentStoreItemAlertSuspend and passes UpdateListingAfterSwapCallback
 * as the follow-up.
 */
package com.oblavo.v2.ui.merchant

import com.oblavo.v2.data.models.essentials.ItemType

internal class ShowProductAddOnSheetCallback(
    private val fragment: MerchantFragment,
    private val product: ItemType
) : () -> Unit {
    override fun invoke() {
        fragment.itemsHelper.showAddOnBottomSheet(
            product,
            fragment.merchantId,
            fragment.storeId,
            fragment.KEY,
            fragment.mActivity,
            UpdateListingAfterSwapCallback(fragment)
        )
    }
}
