/*
 * Lists all merchants a page at a time. onCreate shows any saved list at once and then asks for
 * the first page. Each answer replaces or extends listViewListMore, rebuilds the adapter through
 * show, and saves the whole list back to Preferences. The search box is first served by a watcher
 * over the saved list's adapter, which the first page swaps for one reading the shared adapter
 * box.
 */
package io.oblavo.deals.view.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.ListRecycleView
import io.oblavo.deals.viewmodel.MainActivityViewModel
import kotlin.jvm.internal.Ref

/**
 * All merchants, a page at a time: the next page loads when the list is scrolled to its end, and
 * the search box filters the merchants by name. The list saved on the last visit shows until the
 * first page arrives.
 */
class ListViewMore : AppCompatActivity() {

    val TAG = "ListViewMore"
    var gridSearch: EditText? = null
    var listViewListMore: Array<Merchant>? = null
    var access_token: String? = null
    var listView: RecyclerView? = null
    var stopScrolling = false
    lateinit var loadingPB: View
    var skip = 0
    private lateinit var viewModel: MainActivityViewModel
    /**
     * A box shared with ListViewMoreAllMerchantsWatcher, so that watcher can reach each adapter
     * that show creates.
     */
    private val adapter = Ref.ObjectRef<ListRecycleView?>()
    /**
     * Kept so the first page can remove it. Without that, two watchers would filter on every
     * keystroke.
     */
    private var savedListWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_more)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        access_token = Preferences.getAccessToken(this)
        findViewById<TextView>(R.id.view_more_title).setText(R.string.explore_merchants)
        findViewById<View>(R.id.view_more_back).setOnClickListener { finish() }
        gridSearch = findViewById(R.id.view_more_search)
        loadingPB = findViewById(R.id.view_more_loading)
        listView = findViewById<RecyclerView>(R.id.view_more_list).apply {
            layoutManager = LinearLayoutManager(this@ListViewMore)
            addOnScrollListener(ListViewMoreScrollListener(this@ListViewMore))
        }
        Preferences.readAllMerchants(this)?.takeIf { it.isNotEmpty() }?.let { saved ->
            show(saved)
            // adapter.element is read now, so this watcher gets the saved list's adapter and keeps
            // it after later pages replace the box's content.
            savedListWatcher = ListViewMorePreferenceWatcher(gridSearch!!, this, adapter.element).also { gridSearch!!.addTextChangedListener(it) }
        }
        // The request is sent even when a saved list is showing, and its first page replaces that
        // list.
        loadingPB.visibility = View.VISIBLE
        getAllMerchants(true, 0)
    }

    /** Loads the page of merchants from [skip] on: the first replaces the list, a later one extends it. */
    fun getAllMerchants(isFirstPage: Boolean, skip: Int) {
        // Raised while a page is in flight. It is lowered only when the answer names a next page.
        stopScrolling = true
        viewModel.getAllMerchantModel(skip, PAGE, null, latLong(), access_token)!!.once(this) { page ->
            loadingPB.visibility = View.GONE
            // An answer without data hides the bar and returns, leaving stopScrolling raised, so
            // no further page is requested.
            val merchants = page.data ?: return@once
            if (isFirstPage) {
                savedListWatcher?.let { gridSearch!!.removeTextChangedListener(it) }
                gridSearch!!.addTextChangedListener(ListViewMoreAllMerchantsWatcher(this, adapter))
            }
            // For example, with 10 merchants shown, a later page of 10 gives 20, which show stores
            // in listViewListMore.
            show(if (isFirstPage) merchants else (listViewListMore ?: emptyArray()) + merchants)
            Preferences.writeAllMerchants(this, listViewListMore)
            // A missing next offset becomes -1, so stopScrolling stays true from then on.
            this.skip = page.paging?.next ?: -1
            stopScrolling = this.skip < 0
        }
    }

    /** Shows [merchants] under the typed filter, keeping the scroll position. */
    private fun show(merchants: Array<Merchant>) {
        listViewListMore = merchants
        // Replacing the adapter would jump to the top. Saving and restoring the layout manager's
        // state keeps the scroll position.
        val position = listView!!.layoutManager!!.onSaveInstanceState()
        adapter.element = ListRecycleView(this, merchants, merchants.size, false, access_token.orEmpty())
        listView!!.adapter = adapter.element
        listView!!.layoutManager!!.onRestoreInstanceState(position)
        // The new adapter starts unfiltered, so any typed text is applied to it again.
        gridSearch!!.text.takeIf { it.isNotEmpty() }?.let { adapter.element!!.filter.filter(it) }
    }

    companion object {
        /**
         * Page size for each request. GridViewMore uses it as well.
         */
        const val PAGE = 10
    }
}
