/*
 * Shows message dialogs with an OK button, and optionally a Cancel button, through AlertDialog.
 * Each call builds a new Builder, keeps it in the shared dialog field and shows the dialog
 * straight away.
 */
package io.oblavo.deals.view.ui

import android.content.Context

import androidx.appcompat.app.AlertDialog

class DisplayAlert {
    private lateinit var dialog : AlertDialog.Builder
    private var context : Context? = null
    private var message : String? =null

    fun display_alert(context: Context,message: String){
        dialog = AlertDialog.Builder(context)
        dialog.setMessage(message)
        // The OK handler is empty, so tapping it only closes the dialog.
        dialog.setPositiveButton("OK"){
                dialog, which ->
        }
        dialog.create().show()
        dialog.setCancelable(true)
    }

    fun onClickOK(context: Context, message: String, onClickYes: () -> Unit) {
        dialog = AlertDialog.Builder(context)
        dialog.setMessage(message)
        // Tapping OK runs onClickYes, and the standard dialog button also closes the dialog.
        dialog.setPositiveButton("OK") { dialog, which -> onClickYes.invoke() }
        dialog.create().show()
        dialog.setCancelable(true)
    }

    fun onClickCancel(context: Context, message: String, onClickYes: () -> Unit, onClickNo: () -> Unit) {
        dialog = AlertDialog.Builder(context)
        dialog.setMessage(message)
        dialog.setPositiveButton("OK") { dialog, which -> onClickYes.invoke() }
        // Cancel runs onClickNo; closing the dialog with back or an outside touch runs neither
        // callback.
        dialog.setNegativeButton("Cancel"){ dialog, which -> onClickNo.invoke() }
        dialog.create().show()
        dialog.setCancelable(true)
    }

}
