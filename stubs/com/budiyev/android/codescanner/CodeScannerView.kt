// Stands in for CodeScannerView of the unserved code scanner library com.budiyev.android.codescanner.
// The camera behind it is a device: this is a plain view that lets the scan layout inflate and
// holds the CodeScanner made for it.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** The scanner reading this view's camera; set when the scanner is made. */
    var scanner: CodeScanner? = null
        internal set
}
