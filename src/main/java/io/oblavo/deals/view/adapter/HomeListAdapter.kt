/*
 * Shows merchants as list rows and narrows them by a typed name. The constructor's arrayList is
 * the full set, and this code never changes it. arrays is what the list shows: it starts as that
 * same list, and each filter pass replaces it. getCount and getView read arrays, so a filter
 * result changes which rows exist, and len caps the count when isLimited is set. Tapping a row
 * logs an analytics event and opens MerchantActivity with that merchant's id and the access token.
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
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.oblavo.deals.R
import io.oblavo.deals.model.ExploreList
import io.oblavo.deals.view.ui.MerchantActivity

import java.util.ArrayList
import java.util.Locale

/**
 * len only matters while isLimited is true. access_token is passed unchanged to each
 * MerchantActivity opened from a row.
 */
class HomeListAdapter(private val context: Context,private val arrayList: ArrayList<ExploreList>,private val len: Int,private  var isLimited: Boolean, private var access_token: String): BaseAdapter(),Filterable {


    private var exploreList: ArrayList<ExploreList> = arrayList
    /**
     * Holds the rows shown now. publishResults replaces it with the filter output, so it may be a
     * new list of matches or the original arrayList again.
     */
    var arrays: ArrayList<ExploreList> = arrayList



    /**
     * Returns the position itself, not the ExploreList, so callers of getItem receive an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }
    override fun areAllItemsEnabled(): Boolean {
        return  false
    }

    override fun isEnabled( position: Int): Boolean {
        return true

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Rows are bound from arrays, the filtered list, by position. All the binding and the click
     * listener sit inside the non-empty check, so a row built while arrays is empty comes back
     * unbound and without a listener.
     */
    override fun getView( position: Int, convertView: View?, parent: ViewGroup): View {
        Log.e("HomeListAdapter:"," pos"+position)
        val list = arrayList.get(position)

        var view = convertView
        // A row is inflated only when no recycled convertView is given; either way it is bound
        // and gets a click listener.
        if (view ==null){
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.home_list_row,null)
        }

            val title = view.findViewById<TextView>(R.id.homeListTitle)
            val status = view.findViewById<TextView>(R.id.homeListStatus)
            val category = view.findViewById<TextView>(R.id.homeListCategory)
            val geoLoc = view.findViewById<TextView>(R.id.homeListGeoLoc)
            val homeListSchedule = view.findViewById<TextView>(R.id.homeListSchedule)
            val homeListLocation = view.findViewById<TextView>(R.id.homeListLocation)
            val rating = view.findViewById<RatingBar>(R.id.homeListRating)
            val image = view.findViewById<ImageView>(R.id.homeListImage)


            if(!arrays.isEmpty()) {
                     val exploreListFilter = arrays.get(position)

                    if (exploreListFilter.restaurant_name == null){
                        title.visibility = View.GONE

                    }else{
                        title.visibility = View.VISIBLE
                        title.text = exploreListFilter.restaurant_name
                    }
                    // The category field also shows the restaurant name, and it keeps its previous
                    // text when the name is null.
                    if (exploreListFilter.restaurant_name != null)
                        category.text = exploreListFilter.restaurant_name
                    // LOCATION RANGE FROM USER LOCATION
                    if (exploreListFilter.geo_loc == null) {
                        geoLoc.visibility = View.GONE
                    } else {
                        geoLoc.visibility = View.VISIBLE
                        geoLoc.text = exploreListFilter.geo_loc
                    }
                    // MERCHANT LOCATION
                    if (exploreListFilter.location == null) {
                        homeListLocation.visibility = View.GONE
                    } else {
                        homeListLocation.visibility = View.VISIBLE
                        homeListLocation.text = exploreListFilter.location
                    }
                    if (exploreListFilter.store_timings == null) {
                        homeListSchedule.visibility = View.GONE
                    } else {
                        homeListSchedule.visibility = View.VISIBLE
                        homeListSchedule.text = exploreListFilter.store_timings
                    }
                    // rating is converted to Float for the RatingBar, so a value of 4 shows as 4.0
                    // stars.
                    rating.rating = exploreListFilter.rating.toFloat()
                    // MERCHANT STATUS
                    if (exploreListFilter.status != null) {
                        status.text = exploreListFilter.status
                        // Only the exact text "Closed" is shown red; any other status, such as
                        // "Open" or "closed", is shown green.
                        if (exploreListFilter.status == "Closed") {
                            status.setTextColor(Color.parseColor("#E53935"))
                        } else {
                            status.setTextColor(Color.parseColor("#7CB342"))
                        }
                    }

                    if (exploreListFilter.image != null) {
                        Glide.with(context)
                            .load(exploreListFilter.image)
                            .into(image)
                    }
                    // Empty image URL falls back to the placeholder logo
                    if(exploreListFilter.image?.isEmpty() == true){
                        Glide.with(context)
                            .load(R.drawable.morr_white_transparent)
                            .into(image)
                    }
                // The listener captures this row's exploreListFilter. A recycled view therefore
                // gets a fresh listener for its new item each time it is bound.
                view.setOnClickListener {

                    Analytics.with(context).track("View Merchant_List Tap", Properties().putValue("Event Description", "# views of a Merchant from the list view"+exploreListFilter.restaurant_name))
                    val intent = Intent(context, MerchantActivity::class.java)
                    intent.putExtra("merchantId",exploreListFilter.merchant_id)
                    intent.putExtra("access_token", access_token)
                    context.startActivity(intent)
                }
            }
        return view
    }
    /**
     * Always false, even with zero rows, so the AdapterView never treats this adapter as empty.
     */
    override fun isEmpty(): Boolean {
      return false
    }

    override fun getCount(): Int {
        // When limited, len caps the row count, and never more rows than the filter leaves.
        if (isLimited)
            // For example, len 5 with 12 matches shows 5 rows, and len 5 with 2 matches shows 2.
            return minOf(len, arrays.size)
        else
            return arrays.size
    }

    /**
     * coerceAtLeast keeps the count at one or more when len is 0 or arrays is empty.
     */
    override fun getViewTypeCount(): Int {
        if (isLimited)
            return len.coerceAtLeast(1)
        else
            return arrays.size.coerceAtLeast(1)
    }

    override fun getFilter(): Filter {
        return object  : Filter() {
            /**
             * Android's Filter calls this on a worker thread. It only reads arrayList and builds a
             * new list, and arrays stays untouched until publishResults.
             */
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val stringSearch = charSequence.toString()
                var results = FilterResults()
                // A null or empty query returns the full arrayList, which brings back every row.
                if (charSequence != null && charSequence.isNotEmpty()){
                    var filterResults = ArrayList<ExploreList>()

                    Log.e("HomeListAdapter","get Filter arraylist size"+arrayList.size)
                    for (i: ExploreList in arrayList){
                        Log.e("HomeListAdapter","get Filter arraylist size"+i.restaurant_name)
                        // This is a case-insensitive substring match on restaurant_name using the
                        // default locale, and rows with a null name never match. For example,
                        // "piz" matches "Pizza Hub" and "Deep Pizza" but not "Pasta Bar".
                        if(i.restaurant_name?.lowercase(Locale.getDefault())?.contains(stringSearch.lowercase(Locale.getDefault()) ) == true){
                            filterResults.add(i)
                            Log.e("HomeListAdapter","RESULTS arraylist size"+filterResults.size)
                            Log.e("HomeListAdapter","RESULTS arraylist added size"+i.restaurant_name)
                        }

                    }
                    results.count = filterResults.size
                    results.values = filterResults
                }else {
                    results.count = arrayList.size
                    results.values = arrayList
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                Log.e("HomeListAdapter","PUBLISH RESULTS arraylist added size"+results.count)
                // Runs on the UI thread. Replacing arrays and then notifying makes getCount and
                // getView use the new matches.
                arrays = results.values as ArrayList<ExploreList>
                notifyDataSetChanged()
            }

        }
    }


}
