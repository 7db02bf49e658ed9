/*
 * Calls the fragment's updateProductListingView when invoked; ShowProductAddOnSheetCallback hands
 * it to showAddOnBottomSheet.
 */
package com.oblavo.v2.ui.merchant

internal class UpdateListingAfterSwapCallback(
    private val fragment: MerchantFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateProductListingView()
    }
}
