// Stand-in for the code scanner library's scanner (the library is not served; the camera is a
// device): no camera is opened. Between startPreview() and the first code read (or
// releaseResources()), a code fed to its CodeScannerView is handed to decodeCallback as a zxing
// Result; each preview reads one code, as a single scan does.
package com.budiyev.android.codescanner

import android.content.Context
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

class CodeScanner(context: Context, scannerView: CodeScannerView) {

    var decodeCallback: DecodeCallback? = null
    // Called on camera errors; with no camera there are none
    var errorCallback: ErrorCallback? = null
    var isPreviewActive = false
        private set

    init {
        scannerView.codeScanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun decode(text: String) {
        if (!isPreviewActive) return
        isPreviewActive = false
        decodeCallback?.onDecoded(Result(text, text.toByteArray(), null, BarcodeFormat.QR_CODE))
    }
}

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
