/*
 * Handles a change in stored address data by loading the address and its ID from the app view
 * model into the cart screen. A missing address hides the order summary and asks for one.
 * Otherwise the screen shows either the address or the merchant details, and the cart is validated
 * for preprocessing.
 */
package com.oblavo.v2.ui.cart

import android.view.View
import com.oblavo.v2.data.enums.DeliveryOptionEnum

internal class CartFragmentDataStoreAddress(private val cartFragment: CartFragment) : (String) -> Unit {
    /**
     * The emitted string is not used; the values are read from the app view model instead.
     */
    override fun invoke(_newState: String) {
                if (!cartFragment.isTakeAddressFromDatastore) return
                // The flag is cleared first, so this runs once; later emissions return early until
                // something sets the flag again.
                cartFragment.isTakeAddressFromDatastore = false
                val newDeliveryAddress = cartFragment.appViewModel.address.value
                cartFragment.addressID = cartFragment.appViewModel.addressID.value

                // A null or empty value in either field counts as missing, and shimmers replace
                // the reward and summary sections before the alert.
                if (cartFragment.addressID.isNullOrEmpty() || newDeliveryAddress.isNullOrEmpty()) {
                    cartFragment.showRewardShimmer()
                    cartFragment.showOrderSummaryShimmer()
                    cartFragment.binding.rewardContainer.visibility = View.GONE
                    cartFragment.binding.orderSummaryViewContainer.visibility = View.GONE
                    cartFragment.showDeliveryAddressRequiredAlert()
                    return
                }

                // Any option other than delivery shows the merchant address and table number
                // instead, and both branches then preprocess with the same arguments.
                if (cartFragment.deliveryOption == DeliveryOptionEnum.Delivery.value) {
                    cartFragment.showDeliveryAtAddress(newDeliveryAddress)
                    cartFragment.validateDataAndHitPreprocess(
                        cartFragment.addressID, cartFragment.storeID, cartFragment.cartViewModel.getCartOrders()
                    )
                } else {
                    cartFragment.setAddressOfMerchantAndTableNumber()
                    cartFragment.validateDataAndHitPreprocess(
                        cartFragment.addressID, cartFragment.storeID, cartFragment.cartViewModel.getCartOrders()
                    )
                }
            }
}
