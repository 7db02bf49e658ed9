/*
 * Wraps the fragment's showMultipleCustomizationAlert as a no-argument function value.
 */
package com.oblavo.v2.ui.merchant

internal class ShowCustomizationAlertCallback(
    private val fragment: MerchantFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMultipleCustomizationAlert()
    }
}
