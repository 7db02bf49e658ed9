/*
 * Lists merchants near the stored location. latLong() decides the path. With a location, pages
 * come from the server into a RecyclerView, and each growing list is written back to Preferences.
 * Without one, the near-me list saved on an earlier visit shows in a plain ListView. The scroll
 * listener gets this activity to load later pages, and the search box gets a watcher for whichever
 * list is shown.
 */
package io.oblavo.deals.view.ui

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.adapter.HomeListMoreAdapter
import io.oblavo.deals.view.adapter.ListRecycleView
import io.oblavo.deals.viewmodel.MainActivityViewModel
import kotlin.jvm.internal.Ref

/**
 * The merchants nearest the user's last location, a page at a time as the list is scrolled, and
 * filtered by the search box. Without a location, the near-me list saved on the last visit shows.
 */
class GridViewMore : AppCompatActivity() {

    val TAG = "GridViewMore"
    var gridSearch: TextView? = null
    var nearMeListMore: Array<Merchant>? = null
    var homeListAdapter: HomeListMoreAdapter? = null
    var access_token: String? = null
    var listView: RecyclerView? = null
    var latLong: String? = null
    var stopScrolling = false
    lateinit var loadingPB: View
    var skip = 0
    private lateinit var viewModel: MainActivityViewModel
    /**
     * A mutable box handed to the search watcher, so the watcher can reach each adapter that a
     * later page puts in it.
     */
    private val adapter = Ref.ObjectRef<ListRecycleView?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_more)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        access_token = Preferences.getAccessToken(this)
        latLong = latLong()
        findViewById<TextView>(R.id.view_more_title).setText(R.string.near_you)
        findViewById<View>(R.id.view_more_back).setOnClickListener { finish() }
        gridSearch = findViewById(R.id.view_more_search)
        loadingPB = findViewById(R.id.view_more_loading)
        listView = findViewById<RecyclerView>(R.id.view_more_list).apply {
            layoutManager = LinearLayoutManager(this@GridViewMore)
            addOnScrollListener(GridViewMoreScrollListener(this@GridViewMore))
        }
        // Any value but "," counts as a location. The return skips the saved-list branch, and the
        // search watcher is then added by the first page instead.
        if (latLong != ",") {
            loadingPB.visibility = View.VISIBLE
            getNearestMerchants(latLong!!, true, 0)
            return
        }
        // An absent saved list is treated as empty. In that case the empty RecyclerView stays and
        // no adapter is set.
        nearMeListMore = Preferences.readAllNearMeMerchants(this) ?: emptyArray()
        gridSearch!!.addTextChangedListener(GridViewMoreSearchWatcher(gridSearch!!, this))
        if (nearMeListMore!!.isNotEmpty()) {
            homeListAdapter = HomeListMoreAdapter(this, nearMeListMore, nearMeListMore!!.size, false, access_token.orEmpty())
            listView!!.visibility = View.GONE
            findViewById<ListView>(R.id.view_more_saved).apply { visibility = View.VISIBLE; adapter = homeListAdapter }
        }
    }

    /** Loads the page of merchants nearest [latLong] from [skip] on: the first replaces the list, a later one extends it. */
    fun getNearestMerchants(latLong: String, isFirstPage: Boolean, skip: Int) {
        // Raised while a page is in flight. The answer lowers it again unless no next page exists.
        stopScrolling = true
        viewModel.getAllMerchantNmModel(skip, ListViewMore.PAGE, "nearest", latLong, access_token)!!.once(this) { page ->
            loadingPB.visibility = View.GONE
            // A page without data returns before stopScrolling is lowered, so paging stays
            // stopped. The loading bar is hidden first either way.
            val merchants = page.data ?: return@once
            // The watcher is added only with the first page, so later pages do not stack watchers.
            if (isFirstPage) gridSearch!!.addTextChangedListener(GridViewMoreNearMeSearchWatcher(this, adapter))
            // For example, pages of 10 and 10 give an array of 20, and the whole array is saved.
            nearMeListMore = if (isFirstPage) merchants else (nearMeListMore ?: emptyArray()) + merchants
            Preferences.writeAllNearMeMerchants(this, nearMeListMore)
            // A new adapter would reset the list to its top. Saving the layout manager's state and
            // restoring it keeps the row the user was at.
            val position = listView!!.layoutManager!!.onSaveInstanceState()
            adapter.element = ListRecycleView(this, nearMeListMore, nearMeListMore!!.size, false, access_token.orEmpty())
            listView!!.adapter = adapter.element
            listView!!.layoutManager!!.onRestoreInstanceState(position)
            // The new adapter starts unfiltered, so any text already typed is applied to it again.
            gridSearch!!.text.takeIf { it.isNotEmpty() }?.let { adapter.element!!.filter.filter(it) }
            // paging.next is the offset of the next page. For example, 20 sets skip to 20 and
            // keeps paging on, while a missing value becomes -1 and stops it.
            this.skip = page.paging?.next ?: -1
            stopScrolling = this.skip < 0
        }
    }
}
