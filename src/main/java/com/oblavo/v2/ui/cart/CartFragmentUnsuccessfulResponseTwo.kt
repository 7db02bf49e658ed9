/*
 * A second private object of the same shape: a zero-argument function with an empty invoke.
 */
package com.oblavo.v2.ui.cart

// No-op callback.
private object CartFragmentUnsuccessfulResponseTwo : () -> Unit {
    override fun invoke() {}
}
