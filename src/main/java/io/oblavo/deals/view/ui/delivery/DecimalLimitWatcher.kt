/*
 * Applies the same limiting as the page-level watcher, but through AlmostDeliveryActivity's
 * decimalLimiter. After each edit the whole text goes through the limiter with maxLimit. A
 * different result replaces the text, and the cursor moves to the end.
 */
package io.oblavo.deals.view.ui.delivery

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DecimalLimitWatcher(private val editText: EditText, private val activity: AlmostDeliveryActivity, private val maxLimit: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val inputText = editText.text.toString()
        if (inputText.isEmpty())
            return
        val modifiedText = activity.decimalLimiter(editText, inputText, maxLimit)

        // Comparing first stops the loop, since setText fires the watchers again with text that is
        // now unchanged.
        if (modifiedText != inputText) {
            editText.setText(modifiedText)
            editText.setSelection(editText.text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
