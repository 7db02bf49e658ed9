/*
 * Click handler for OrderCartPicActivity2 that logs the table number, morr_id extra and subtotal,
 * calls preProcess(false) only when morr_id or sub_total is null, and then always calls payNow.
 */
package io.oblavo.deals.view.ui.pickup

import android.util.Log
import android.view.View

internal class OrderCartPic2OnClick(private val activity: OrderCartPicActivity2) : (View) -> Unit {
    override fun invoke(it: View) {
        // Any exception thrown while building these log messages is swallowed, so the click still
        // reaches payNow.
        try {
            Log.d("value_table_num_check", "${activity.tableNumber}")
            Log.d("value_morr_id", "${activity.intent.getStringExtra("morr_id")}")
            Log.d("value_subtotal", activity.subTotal.text.toString())
        }catch (e:Exception){}
        if (activity.morr_id != null && activity.sub_total != null) {

            Log.d("${activity.logtag}check_morr_id", "${activity.morr_id}")
            Log.d("${activity.logtag}check_sub_total", "${activity.sub_total}")

        } else {
            Log.d("${activity.logtag}check_morr_id", "${activity.morr_id}")
            Log.d("${activity.logtag}check_sub_total", "${activity.sub_total}")
            activity.preProcess(false)
        }
        activity.payNow()
    }
}
