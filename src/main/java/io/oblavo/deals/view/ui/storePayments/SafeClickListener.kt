/*
 * Wraps a (View) -> Unit callback and forwards every call to it unchanged.
 */
package io.oblavo.deals.view.ui.storePayments

import android.view.View

class SafeClickListener(
     private val onSafeClick: (View) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onSafeClick(it)
    }
}
