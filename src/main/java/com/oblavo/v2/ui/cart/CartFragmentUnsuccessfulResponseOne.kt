/*
 * A private object implementing a zero-argument function whose invoke has an empty body.
 */
package com.oblavo.v2.ui.cart

// No-op callback.
private object CartFragmentUnsuccessfulResponseOne : () -> Unit {
    override fun invoke() {}
}
