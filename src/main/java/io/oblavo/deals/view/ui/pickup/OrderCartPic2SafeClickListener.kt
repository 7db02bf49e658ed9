/*
 * Function wrapper that forwards every clicked view unchanged to onSafeClick.
 */
package io.oblavo.deals.view.ui.pickup

import android.view.View

internal class OrderCartPic2SafeClickListener(private val onSafeClick: (View) -> Unit)
    : (View) -> Unit {
    override fun invoke(it: View) {
        onSafeClick(it)
    }
}
