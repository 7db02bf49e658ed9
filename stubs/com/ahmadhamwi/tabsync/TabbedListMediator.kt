// Stand-in for the tab sync library's mediator (the library is not served): keeps a TabLayout and
// a RecyclerView in step. Tab i starts at list position indices[i]; selecting a tab scrolls the
// list so that position is at the top, and a list scrolled by the user selects the tab whose
// section holds the first visible item.
package com.ahmadhamwi.tabsync

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabbedListMediator(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    private val indices: List<Int>,
    private val isSmoothScroll: Boolean
) {
    private var isUserScrolling = false
    private var isSelectingFromScroll = false

    fun attach() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isSelectingFromScroll) indices.getOrNull(tab.position)?.let { scrollTo(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A fling after a drag still counts as the user's; a scroll started by a tab never does
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) isUserScrolling = true
                else if (newState == RecyclerView.SCROLL_STATE_IDLE) isUserScrolling = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isUserScrolling) selectTabOfFirstVisibleItem()
            }
        })
    }

    private fun scrollTo(position: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (isSmoothScroll) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
                override fun getHorizontalSnapPreference() = SNAP_TO_START
            }
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private fun selectTabOfFirstVisibleItem() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // The last tab whose section starts at or before the first visible item
        val tabIndex = indices.indexOfLast { it <= first }
        if (tabIndex < 0 || tabIndex == tabLayout.selectedTabPosition) return
        isSelectingFromScroll = true
        tabLayout.getTabAt(tabIndex)?.select()
        isSelectingFromScroll = false
    }
}
