/*
 * Requests the next page of all merchants when the ListViewMore list is scrolled down to its end,
 * showing the progress bar first.
 */
package io.oblavo.deals.view.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ListViewMoreScrollListener(private val listViewMoreObj: ListViewMore) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The dy > 0 test limits loading to a downward scroll that reaches the end.
        if (!recyclerView.canScrollVertically(1) && dy > 0) {
            // Reached the bottom: load the next page
            Log.d("inside recycle view", "end")
            Log.e(listViewMoreObj.TAG, "reached end of scroll")

                // There is no location check, so stopScrolling alone gates the request, and skip
                // is passed as the screen currently holds it.
                if (!listViewMoreObj.stopScrolling) {
                    listViewMoreObj.loadingPB.visibility = View.VISIBLE
                    listViewMoreObj.getAllMerchants(false, listViewMoreObj.skip)
                }

        }
        else if (!recyclerView.canScrollVertically(-1)) {
            // At the top of the list: nothing to do
        }
    }
}
