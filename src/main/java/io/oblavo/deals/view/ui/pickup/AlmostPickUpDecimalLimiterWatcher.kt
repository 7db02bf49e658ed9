/*
 * Text watcher that, after each edit of the given EditText, runs its nonempty contents through
 * AlmostPickUpActivity.decimalLimiter with maxLimit and writes back any changed result.
 */
package io.oblavo.deals.view.ui.pickup

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AlmostPickUpDecimalLimiterWatcher(private val text: EditText, private val activity: AlmostPickUpActivity,private val maxLimit: Int)
    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = text.text.toString()
        if (str.isEmpty()) return
        val str2 = activity.decimalLimiter(
            text,
            str,
            maxLimit
        )
        // Writing back only on change matters because setText re-enters afterTextChanged; the
        // cursor is then moved to the end.
        if (str2 != str) {
            text.setText(str2)
            val pos = text.text.length
            text.setSelection(pos)
        }
    }
}
