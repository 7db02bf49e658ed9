// Stands in for CodeScanner of the unserved code scanner library com.budiyev.android.codescanner.
// The camera is a device: nothing here reads frames. A decoded code reaches decodeCallback only
// when something hands it one (the tests do, with a code's text).
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.Result

/** Receives each code the scanner reads. */
fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScanner(context: Context, view: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null

    init {
        view.scanner = this
    }

    /** Would open the camera and show its preview in the view. */
    fun startPreview() {}

    /** Would close the camera. */
    fun releaseResources() {}
}
