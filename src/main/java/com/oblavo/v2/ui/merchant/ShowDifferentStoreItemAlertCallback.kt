/*
 * Binds the fragment and an action string, so that a product passed in later is forwarded to
 * showDifferentStoreItemAlert with that action.
 */
package com.oblavo.v2.ui.merchant

import com.oblavo.v2.data.models.essentials.ItemType

internal class ShowDifferentStoreItemAlertCallback(
    private val fragment: MerchantFragment,
    private val action: String
) : (ItemType) -> Unit {
    override fun invoke(product: ItemType) {
        fragment.showDifferentStoreItemAlert(product, action)
    }
}
