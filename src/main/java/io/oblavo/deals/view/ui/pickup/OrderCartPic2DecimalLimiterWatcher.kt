/*
 * Text watcher that, after each edit, passes the EditText's nonempty contents to
 * OrderCartPicActivity2.decimalLimiter with maxLimit and replaces them if the result differs.
 */
package io.oblavo.deals.view.ui.pickup

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class OrderCartPic2DecimalLimiterWatcher(
        private val text: EditText,
        private val activity: OrderCartPicActivity2,
        private val maxLimit: Int
)
    : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = text.text.toString()
        if (str.isEmpty()) return
        val str2 = activity.decimalLimiter(text, str, maxLimit)
        // The inequality check stops the loop that setText would start by firing afterTextChanged
        // again; the cursor then goes to the end.
        if (str2 != str) {
            text.setText(str2)
            val pos = text.text.length
            text.setSelection(pos)
        }
    }
}
