package io.oblavo.deals.view.ui.delivery

import android.widget.EditText

/**
 * The screens whose amount fields carry a decimal-limit watcher: an amount keeps one decimal point
 * and at most maxLimit digits after it.
 */
interface DecimalLimiter {
    fun decimalLimiter(editText: EditText, str: String, maxLimit: Int): String {
        val dot = str.indexOf('.')
        if (dot < 0) return str
        return str.substring(0, dot + 1) + str.substring(dot + 1).replace(".", "").take(maxLimit)
    }
}
