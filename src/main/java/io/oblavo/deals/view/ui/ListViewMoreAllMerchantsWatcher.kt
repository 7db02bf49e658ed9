/*
 * Filters the all-merchants list on ListViewMore as the user types, working like the grid's
 * near-me watcher but sending no analytics. afterTextChanged hands the typed text to the filter of
 * the adapter held in the Ref.ObjectRef. When the box is empty, it builds a new adapter over the
 * full listViewListMore, sets it on listView and stores it back in the ref, so later keystrokes
 * filter that new adapter.
 */
package io.oblavo.deals.view.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import io.oblavo.deals.view.adapter.ListRecycleView
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ListViewMoreAllMerchantsWatcher(private val listViewMore: ListViewMore,
                                               homeListAdapterGref: Ref.ObjectRef<ListRecycleView?>) : TextWatcher {
    var homeListAdapterG:Ref.ObjectRef<ListRecycleView?>? = homeListAdapterGref
    override fun afterTextChanged(arg0: Editable) {
        val text = listViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())

        Log.e(listViewMore.TAG, "Text search afterTextChanged$text")
        // Requires listViewListMore to be loaded, since the !! throws if it is null, before any
        // filtering.
        Log.e(listViewMore.TAG, "Text search afterTextChanged"+listViewMore.listViewListMore!!.size)
        Log.e(listViewMore.TAG, "Text search afterTextChanged arg0${arg0}")
        // Filters with the raw Editable text; the lowercased copy is only logged.
        homeListAdapterG!!.element?.filter?.filter(arg0.toString())

        // An emptied search box restores the full list
        if (arg0.isEmpty()) {
            // With a null access_token the let yields null, which clears the adapter from both the
            // ref and the list.
            homeListAdapterG!!.element = listViewMore.access_token?.let { ListRecycleView(listViewMore.applicationContext, listViewMore.listViewListMore, listViewMore.listViewListMore!!.size, false, it) }
            listViewMore.listView!!.adapter = homeListAdapterG!!.element

        }

    }

    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {
        val text = listViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(listViewMore.TAG, "Text search beforeTextChanged$text")
    }

    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {
        val text = listViewMore.gridSearch!!.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(listViewMore.TAG,"Text search onTextChanged$text")
    }
}
