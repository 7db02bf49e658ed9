/*
 * Filters one ListViewMore adapter, fixed at construction, with the text after each edit of the
 * search field; the before and on-change callbacks do nothing.
 */
package io.oblavo.deals.view.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import io.oblavo.deals.view.adapter.ListRecycleView
import java.util.Locale

internal class ListViewMorePreferenceWatcher(private val listSearch:EditText,private val listViewMore: ListViewMore,private val homeListAdapterGref: ListRecycleView?) : TextWatcher {

    override fun afterTextChanged(arg0: Editable) {
        val text = listSearch.text.toString()
                .lowercase(
                        Locale.getDefault())
        Log.e(listViewMore.TAG, "Text search afterTextChanged arg0${arg0}")
        // The adapter is captured once, so one the screen swaps in later is not filtered, and a
        // null adapter makes this a no-op.
        homeListAdapterGref?.filter?.filter(arg0.toString())
    }

    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {
        //Empty
    }

    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {
       //Empty
    }
}
