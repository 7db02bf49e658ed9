/*
 * Checks the EditText's text after each edit with OrdersPayment.decimalLimiter, and replaces the
 * text when the limiter returns something different.
 */
package io.oblavo.deals.view.ui.storePayments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DecimalLimiterWatcher(
    private val editText: EditText,
    private val payment: OrdersPayment,
    private val maxLimit: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing here
    }

    override fun afterTextChanged(s: Editable?) {
        val str = editText.text!!.toString()
        if (str.isEmpty()) return
        val filteredStr = payment.decimalLimiter(editText, str, maxLimit)

        // Rewriting only when the result differs stops the loop, because setText fires
        // afterTextChanged on this watcher again.
        if (filteredStr != str) {
            editText.setText(filteredStr)
            // Moves the cursor to the end, because setText resets the selection.
            editText.setSelection(editText.text!!.length)
        }
    }
}
