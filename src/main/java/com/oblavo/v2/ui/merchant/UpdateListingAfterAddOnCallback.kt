/*
 * Calls the fragment's updateProductListingView when invoked; ShowAddOnSheetCallback hands it to
 * showAddOnBottomSheet.
 */
package com.oblavo.v2.ui.merchant

internal class UpdateListingAfterAddOnCallback(
    private val fragment: MerchantFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateProductListingView()
    }
}
