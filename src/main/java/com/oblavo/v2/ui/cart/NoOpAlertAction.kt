/*
 * A single shared callback that does nothing when invoked.
 */
package com.oblavo.v2.ui.cart

@Suppress("detekt:EmptyFunctionBlock")
private object NoOpAlertAction : () -> Unit {
    override fun invoke() = Unit
}
