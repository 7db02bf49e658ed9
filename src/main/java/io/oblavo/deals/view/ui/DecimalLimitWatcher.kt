/*
 * Reformats an EditText after each edit by passing its whole current text and maxLimit to the
 * page's decimalLimiter. The result is written back only when it differs.
 */
package io.oblavo.deals.view.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DecimalLimitWatcher(private val editText: EditText, private val page: PaymentPage, private val maxLimit: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val inputText = editText.text.toString()
        // Empty text skips the limiter, so clearing the field is always allowed.
        if (inputText.isEmpty())
            return
        val modifiedText = page.decimalLimiter(editText, inputText, maxLimit)

        // Compared first because setText fires the text watchers again; that repeated pass gets
        // unchanged text and stops there.
        if (modifiedText != inputText) {
            editText.setText(modifiedText)
            // Puts the cursor after the last character once the text has been replaced.
            editText.setSelection(editText.text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
