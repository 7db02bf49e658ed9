/*
 * Click handler for OrderCartPicActivity that runs checkout(false), copies a table_num extra into
 * tableNumber and logs any address_id, then calls preProcess(false) and payNow.
 */
package io.oblavo.deals.view.ui.pickup

import android.util.Log
import android.view.View

internal class OrderCartPicOnClick(private val activity: OrderCartPicActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.checkout(false)
        if (activity.intent.getStringExtra("table_num") != null) {
            activity.tableNumber = activity.intent.getStringExtra("table_num")
            // The result is discarded, but a non-numeric table_num throws here, before preProcess
            // and payNow.
            activity.tableNumber!!.toInt()
        }
        if (activity.intent.getStringExtra("address_id") != null) {
            Log.d("${activity.logtag}check_address ", "${activity.intent.getStringExtra("address_id")}")

        }
        activity.preProcess(false)
        activity.payNow()
    }
}
