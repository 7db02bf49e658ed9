/*
 * Callback interface that receives a ScrollViewImpl's new and previous scroll offsets.
 */
package io.oblavo.deals.view.ui.interface_

import io.oblavo.deals.view.ui.ScrollViewImpl

interface ScrollViewListener {
   fun onScrollChanged(scrollView: ScrollViewImpl?, x: Int, y: Int, oldx: Int, oldy: Int)
}
