// Stand-in for the code scanner library's camera view (the library is not served; the camera is a
// device): a plain view with no camera behind it. A code held up to it is fed in by
// onCodeRead(text), which hands it to the CodeScanner attached to this view.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal var codeScanner: CodeScanner? = null

    // Stands for the camera seeing a code with this text; ignored while no preview runs
    fun onCodeRead(text: String) {
        codeScanner?.decode(text)
    }
}
