/*
 * Filters GridViewMore's current list adapter as text is typed into the given search view, logging
 * each edit stage and tracking an analytics event. Unlike the near-me watcher, it never rebuilds
 * the adapter when the box empties and instead filters with the empty string. It reads
 * homeListAdapter afresh on every call, so an adapter the screen swaps in is used on the next
 * keystroke.
 */
package io.oblavo.deals.view.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.util.Locale

internal class GridViewMoreSearchWatcher(private val gridSearch:TextView,private val gridViewMore: GridViewMore) : TextWatcher {

    override fun afterTextChanged(arg0: Editable) {
        val text = gridSearch.text.toString()
                .lowercase(
                        Locale.getDefault())

        Log.e(gridViewMore.TAG, "Text search afterTextChanged$text")
        // Requires nearMeListMore to be loaded; the !! throws if it is null, before the filter
        // runs.
        Log.e(gridViewMore.TAG, "Text search afterTextChanged"+gridViewMore.nearMeListMore!!.size)
        Log.e(gridViewMore.TAG, "Text search afterTextChanged arg0${arg0}")
        // Skipped when the screen has no adapter or the adapter has no filter.
        gridViewMore.homeListAdapter?.filter?.filter(arg0.toString())

        // Uses the same near-me event name as the near-me watcher, with the lowercased text
        // appended to the description.
        Analytics.with(gridViewMore.applicationContext).track("Search Type(Near Me)",
                Properties().putValue("Event Description", "# of times searched & keywords searched$text"))
    }

    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {
        val text = gridSearch.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(gridViewMore.TAG, "Text search beforeTextChanged$text")
    }

    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {
        val text = gridSearch.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(gridViewMore.TAG,"Text search onTextChanged$text")
    }
}
