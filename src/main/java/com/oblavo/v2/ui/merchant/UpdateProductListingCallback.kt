/*
 * Refreshes the fragment's product listing through updateProductListingView each time it is
 * invoked.
 */
package com.oblavo.v2.ui.merchant

internal class UpdateProductListingCallback(
    private val fragment: MerchantFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateProductListingView()
    }
}
