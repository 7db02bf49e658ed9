/*
 * A private singleton implementing a zero-argument function type with an empty body.
 */
package com.oblavo.v2.ui.cart

// No-op callback.
private object CartFragmentPayNowAction : () -> Unit {
    override fun invoke() {}
}
