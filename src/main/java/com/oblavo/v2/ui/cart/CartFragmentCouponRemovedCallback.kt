/*
 * Turns a coupon-removal result into a coroutine that removes the coupon and decreases the given
 * product's count.
 */
package com.oblavo.v2.ui.cart

import androidx.lifecycle.lifecycleScope
import com.oblavo.v2.data.models.essentials.ItemType
import kotlinx.coroutines.launch

internal class CartFragmentCouponRemovedCallback(private val cartFragment: CartFragment, private val product: ItemType) : (Boolean) -> kotlinx.coroutines.Job {
    override fun invoke(_worked: Boolean) =
                cartFragment.viewLifecycleOwner.lifecycleScope.launch {
                    cartFragment.removeCouponAndDecrease(product)
                }
}
