/*
 * Passes each scroll change, after the ScrollView's own handling, to one optional listener.
 */
package io.oblavo.deals.view.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import io.oblavo.deals.view.ui.interface_.ScrollViewListener

/** A scroll view that reports every scroll change to its [scrollViewListener]. */
class ScrollViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    /**
     * While null, scrolling is reported to no one.
     */
    var scrollViewListener: ScrollViewListener? = null

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollViewListener?.onScrollChanged(this, x, y, oldx, oldy)
    }
}
