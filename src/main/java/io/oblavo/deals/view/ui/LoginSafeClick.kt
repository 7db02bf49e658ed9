/*
 * Wraps a click action as a function object and runs it unchanged on each click.
 */
package io.oblavo.deals.view.ui

import android.view.View

internal class LoginSafeClick(private val onSafeClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(it: View) {
        onSafeClick.invoke(it)

    }
}
