// Stands in for CodeScannerView of the unserved code scanner library com.budiyev.android.codescanner.
// The camera behind it is a device: this is a plain view that lets the scan layout inflate. Only the
// binding class names it; the scan screen that would drive it is not in the build yet.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
