/*
 * Loads the next page of nearest merchants when the GridViewMore list is scrolled down to its end,
 * showing the progress bar before the request.
 */
package io.oblavo.deals.view.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridViewMoreScrollListener(private val gridViewMoreObj:GridViewMore) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The dy > 0 test means only a downward scroll that hits the end loads a page.
        if (!recyclerView.canScrollVertically(1) && dy > 0) {
            // Reached the bottom: load the next page
            Log.d("inside recycle view", "end")
            Log.e(gridViewMoreObj.TAG, "reached end of scroll")
            // A null latLong, or one that is just "," with no coordinates, requests nothing;
            // stopScrolling and skip are read from the screen as they stand.
            if (gridViewMoreObj.latLong!=null&&gridViewMoreObj.latLong!=",") {
                if (!gridViewMoreObj.stopScrolling) {
                    gridViewMoreObj.loadingPB.visibility = View.VISIBLE
                    gridViewMoreObj.getNearestMerchants(gridViewMoreObj.latLong!!, false, gridViewMoreObj.skip)
                }
            }
        }
        else if (!recyclerView.canScrollVertically(-1)) {
            // At the top of the list: nothing to do
        }
    }
}
