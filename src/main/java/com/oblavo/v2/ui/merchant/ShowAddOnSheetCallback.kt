/*
 * Opens the add-on bottom sheet for the captured item, using the fragment's merchant, store and
 * key. It passes UpdateListingAfterAddOnCallback, which calls updateProductListingView.
 */
package com.oblavo.v2.ui.merchant

import com.oblavo.v2.data.models.essentials.ItemType

internal class ShowAddOnSheetCallback(
    private val fragment: MerchantFragment,
    private val item: ItemType
) : () -> Unit {
    override fun invoke() {
        fragment.itemsHelper.showAddOnBottomSheet(
            item,
            fragment.merchantId,
            fragment.storeId,
            fragment.KEY,
            fragment.mActivity,
            UpdateListingAfterAddOnCallback(fragment)
        )
    }
}
