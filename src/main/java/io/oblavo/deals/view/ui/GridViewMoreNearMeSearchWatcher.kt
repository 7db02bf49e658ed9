/*
 * Filters the near-me merchant list on the GridViewMore screen as the user types into its search
 * box, and logs each stage of the edit. Only afterTextChanged acts. It hands the typed text to the
 * filter of the adapter held in a Ref.ObjectRef and, when the box is emptied, builds a fresh
 * adapter over the whole nearMeListMore. It also records an analytics event for every change.
 * Because the adapter sits in a ref, a replacement stored here is seen by anything else holding
 * that same ref.
 */
package io.oblavo.deals.view.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.oblavo.deals.view.adapter.ListRecycleView
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class GridViewMoreNearMeSearchWatcher(private val gridViewMore: GridViewMore,
                                       homeListAdapterGref: Ref.ObjectRef<ListRecycleView?>) : TextWatcher {
    var homeListAdapterG:Ref.ObjectRef<ListRecycleView?>? = homeListAdapterGref
    override fun afterTextChanged(arg0: Editable) {
        val text = gridViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())

        Log.e(gridViewMore.TAG, "Text search afterTextChanged$text")
        // Requires nearMeListMore to be loaded, since the !! throws if it is null, before any
        // filtering happens.
        Log.e(gridViewMore.TAG, "Text search afterTextChanged"+gridViewMore.nearMeListMore!!.size)
        Log.e(gridViewMore.TAG, "Text search afterTextChanged arg0${arg0}")
        // Filters with the raw Editable text, not the lowercased copy that is only logged, and
        // does nothing while the ref holds no adapter.
        homeListAdapterG!!.element?.filter?.filter(arg0.toString())

        // An emptied search box restores the full list
        if (arg0.isEmpty()) {
            // With a null access_token the let yields null, so both the ref and the list end up
            // with no adapter.
            homeListAdapterG!!.element = gridViewMore.access_token?.let { ListRecycleView(gridViewMore.applicationContext, gridViewMore.nearMeListMore, gridViewMore.nearMeListMore!!.size, false, it) }
            gridViewMore.listView!!.adapter = homeListAdapterG!!.element

        }

        // Fires on every change, deletions included, so the event counts edits rather than
        // finished searches.
        Analytics.with(gridViewMore.applicationContext).track("Search Type(Near Me)",
                Properties().putValue("Event Description", "# of times searched & keywords searched$text"))
    }

    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {
        val text = gridViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(gridViewMore.TAG, "Text search beforeTextChanged$text")
    }

    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {
        val text = gridViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(gridViewMore.TAG,"Text search onTextChanged$text")
    }
}
