/*
 * Advances an image carousel by one item on each timer tick. It picks the target from the last
 * fully visible position compared with the adapter's item count.
 */
package com.oblavo.v2.ui.merchant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblavo.v2.presentation.adapter.MerchantImageCarouselAdapter

import java.util.TimerTask

class MerchantCarouselTask(
    private val layoutManager: LinearLayoutManager,
    private val adapter: MerchantImageCarouselAdapter,
    private val recyclerView: RecyclerView
) : TimerTask() {

    // Scrolls to the next image, wrapping back to the first after the last one
    override fun run() {
        // With 5 items and position 2 fully visible, it scrolls to 3. If no item is fully visible,
        // the position is -1, which is below itemCount - 1 whenever there is at least one item, so
        // it scrolls to 0.
        if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
            layoutManager.smoothScrollToPosition(
                recyclerView, RecyclerView.State(),
                layoutManager.findLastCompletelyVisibleItemPosition() + 1
            )
        } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1)
            layoutManager.smoothScrollToPosition(
                recyclerView,
                RecyclerView.State(), 0
            )
    }

}
