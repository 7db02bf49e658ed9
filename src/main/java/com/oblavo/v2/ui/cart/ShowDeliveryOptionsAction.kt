/*
 * Runs two cart-fragment steps in order: first the merchant's delivery-options button, then order
 * type and visibility.
 */
package com.oblavo.v2.ui.cart

private class ShowDeliveryOptionsAction(
    private val fragment: CartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showDeliveryOptionsButton(fragment.merchant)
        fragment.setOrderTypeValueAndVisibilityOfDeliveryOptions()
    }
}
