/*
 * Feeds a list widget with rows built from ExploreList items and narrows those rows by restaurant
 * name. The constructor list stays the full source, while `arrays` holds the rows currently shown,
 * and both getCount and getView read `arrays`. getFilter builds a Filter whose performFiltering
 * scans the full source on a worker thread. Its publishResults then swaps `arrays` and calls
 * notifyDataSetChanged, so the widget asks getCount and getView again. Tapping a row opens
 * MerchantActivity with the item's merchant id and the stored access token.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide

import io.oblavo.deals.R
import io.oblavo.deals.model.ExploreList
import io.oblavo.deals.view.ui.MerchantActivity

import java.util.Locale

class SearchListAdapter(
    private val context: Context,
    private val arrayList: ArrayList<ExploreList>,
    private val len: Int,
    private var access_token: String
) : BaseAdapter(), Filterable {
    var sLen = 0

    /**
     * Both fields start as the same list object as the constructor argument. Filtering later
     * assigns a new list to arrays and does not change the contents of the source list.
     */
    private var exploreList: ArrayList<ExploreList> = arrayList
    var arrays: ArrayList<ExploreList> = exploreList

    /**
     * This counts the visible rows, so after a filter it reports the filtered size rather than the
     * source size.
     */
    override fun getCount(): Int {
        return arrays.size
    }

    override fun getItem(pos: Int): Any? {
        return pos
    }

    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * This binds the item at pos in the visible list, and pos runs over the range that getCount
     * reports from `arrays`.
     */
    override fun getView(pos: Int, view: View?, parent: ViewGroup): View {
        val list = arrayList[pos]
        var v = view
        // A row is inflated only when no recycled view is passed in. Fields are bound every time.
        if (v == null) {
            val vi = LayoutInflater.from(context)
            v = vi.inflate(R.layout.home_list_row, null)
        }
        if (v != null) {

            val title = v.findViewById<TextView>(R.id.homeListTitle)
            val status = v.findViewById<TextView>(R.id.homeListStatus)
            val category = v.findViewById<TextView>(R.id.homeListCategory)
            val geoLoc = v.findViewById<TextView>(R.id.homeListGeoLoc)
            val strtTime = v.findViewById<TextView>(R.id.homeListSchedule)
            val location = v.findViewById<TextView>(R.id.homeListLocation)
            val rating = v.findViewById<RatingBar>(R.id.homeListRating)

            val imag = v.findViewById<ImageView>(R.id.homeListImage)

            // When the visible list is empty, nothing is bound and the recycled or freshly
            // inflated view is returned as it is.
            if (arrays.isNotEmpty()) {

                val item = arrays[pos]
                val strt = item.store_timings

                // Optional texts are hidden when null and made visible again when set, because a
                // recycled row may still be GONE from an earlier item.
                if (item.restaurant_name == null) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = item.restaurant_name
                }

                // Category repeats the restaurant name; a null name leaves it empty.
                category.text = item.restaurant_name

                if (item.geo_loc == null) {
                    geoLoc.visibility = View.GONE
                } else {
                    geoLoc.visibility = View.VISIBLE
                    geoLoc.text = item.geo_loc
                }

                if (item.location == null) {
                    location.visibility = View.GONE
                } else {
                    location.visibility = View.VISIBLE
                    location.text = item.location
                }

                if (item.store_timings == null) {
                    strtTime.visibility = View.GONE
                } else {
                    strtTime.visibility = View.VISIBLE
                    strtTime.text = strt
                }

                rating.rating = item.rating.toFloat()
                // Only the exact text "Closed" turns red, and any other non-null status, such as
                // "Open", turns green. A null status keeps the color the view already had.
                status.text = item.status
                if (item.status != null) {
                    if (item.status == "Closed") {
                        status.setTextColor(Color.parseColor("#E53935"))
                    } else {
                        status.setTextColor(Color.parseColor("#7CB342"))
                    }
                }

                if (item.image != null) {
                    Glide.with(context)
                        .load(item.image)
                        .into(imag)
                }
                // A non-null image is loaded first. A null or empty one then loads the placeholder.
                if (item.image.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(R.drawable.morr_white_transparent)
                        .into(imag)
                }
                // The listener is set again on every bind, so a recycled row opens the merchant of
                // the item it now shows.
                v.setOnClickListener {
                    val intent = Intent(context, MerchantActivity::class.java)
                    intent.putExtra("merchantId", item.merchant_id)
                    intent.putExtra("access_token", access_token)
                    context.startActivity(intent)
                }
            }
        }
        // v is non-null here because it is either the recycled view or the one just inflated.
        return v!!
    }

    /**
     * All rows share a single view type.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(pos: Int): Boolean {
        return true
    }

    /**
     * Each call returns a new Filter object, which keeps no state of its own and reads the
     * adapter's source list.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                if (charSequence != null && charSequence.isNotEmpty()) {
                    val arrayList1 = ArrayList<ExploreList>()
                    // The match is a case-insensitive substring test. The query "Ice" becomes
                    // "ice" and matches a name "Spice Garden", which lowercases to "spice garden".
                    // Items with a null name never match.
                    val query = charSequence.toString().lowercase(Locale.getDefault())
                    Log.e("HomeListAdapter", "get Filter arraylist size" + arrayList.size)
                    // The scan always runs over the constructor list, so a shorter query typed
                    // after a longer one widens the results again.
                    for (item in arrayList) {
                        Log.e("HomeListAdapter", "get Filter arraylist size" + item.restaurant_name)
                        if (item.restaurant_name
                                ?.lowercase(Locale.getDefault())
                                ?.contains(query) == true
                        ) {
                            arrayList1.add(item)
                            Log.e("HomeListAdapter", "RESULTS arraylist size" + arrayList1.size)
                            Log.e("HomeListAdapter", "RESULTS arraylist added size" + item.restaurant_name)
                        }
                    }
                    results.count = arrayList1.size
                    results.values = arrayList1
                } else {
                    // an empty query restores the full, unfiltered list
                    results.count = arrayList.size
                    results.values = arrayList
                }
                return results
            }

            override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
                Log.e("HomeListAdapter", "PUBLISH RESULTS arraylist added size" + results.count)
                // The cast holds because performFiltering only ever stores an
                // ArrayList<ExploreList> in values.
                arrays = results.values as ArrayList<ExploreList>
                notifyDataSetChanged()
            }
        }
    }

}
