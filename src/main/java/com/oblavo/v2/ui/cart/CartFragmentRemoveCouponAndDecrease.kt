/*
 * After a coupon is removed, restores the reward display in the primary colour, decreases the
 * product's count and rechecks the cart for preprocessing.
 */
package com.oblavo.v2.ui.cart

import com.oblavo.v2.R
import com.oblavo.v2.data.models.essentials.ItemType

internal suspend fun CartFragment.removeCouponAndDecrease(product: ItemType) {
        onSuccessCouponRemoved()
        handleMorrReward(true, mContext.resources.getColor(R.color.morr_primary_color))
        cartViewModel.decreaseCountOfItem(product)
        checkCartAndHitPreprocess()
    }
