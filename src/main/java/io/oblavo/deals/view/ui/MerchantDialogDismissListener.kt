/*
 * Dismisses the dialog held in a Ref.ObjectRef when clicked, reading the ref at click time and
 * doing nothing if no dialog is stored yet.
 */
package io.oblavo.deals.view.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

internal class MerchantDialogDismissListener(private val referDialogRef: Ref.ObjectRef<AlertDialog?>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(referDialogRef.element!=null) {
            referDialogRef.element!!.dismiss()
        }
    }


}
