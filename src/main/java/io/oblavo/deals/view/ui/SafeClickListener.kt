/*
 * Wraps a View callback as a (View) -> Unit function object that passes each click straight
 * through.
 */
package io.oblavo.deals.view.ui

import android.view.View

class SafeClickListener(private val onSafeClick: (View) -> Unit
) : (View) -> Unit {

    override operator fun invoke(v: View) {
        onSafeClick(v)
    }
}
