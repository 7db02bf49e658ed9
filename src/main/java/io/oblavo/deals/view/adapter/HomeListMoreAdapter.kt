/*
 * Binds a list of merchants to list rows, one per merchant, and narrows that list by a name query.
 * The constructor array is the fixed source. `arrays` holds the rows currently shown: `init` sets
 * it first, and each filter result in `publishResults` replaces it. `notifyDataSetChanged` then
 * makes the list call `getCount` and `getView` again. `getView` reads `arrays` at the row's
 * position and builds the hours text and the open/closed label from the merchant's first schedule
 * entry through `getTimeFormat` and `getScheduleStatus`, and a tap on a row opens
 * `MerchantActivity` with the merchant id and the access token.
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
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.ui.MerchantActivity

import java.util.Calendar
import java.util.Locale

class HomeListMoreAdapter(
    private val context: Context,
    private val arrayList: Array<Merchant>?,
    private val len: Int,
    private var isLimited: Boolean,
    private var access_token: String
) : BaseAdapter(), Filterable {
    /**
     * `arrays` is the list the rows are read from: the whole constructor array at first, then the
     * latest filter result. Both `getCount` and `getView` depend on it.
     */
    var arrays: List<Merchant>?
    var exploreList: Array<Merchant>?


    override fun getItem(position: Int): Any {
        // The item for a position is the position itself, not a Merchant; rows take their merchant
        // from `arrays` in `getView`.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * When the constructor array is null or empty, the view passed in is returned unchanged;
     * otherwise a newly inflated row is returned.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        var convertView: View? = view
        Log.e("HomeListAdapter:", " pos" + position)
        val imageView: ImageView
        var scheduleStartTime: String? = ""
        var scheduleEndTime: String? = ""
        if (arrayList != null && !arrayList.isEmpty()) {
            Log.e("HomeListAdapter", "size: " + arrayList.size)
            val li = arrayList[position]

            // Each row is inflated and bound afresh: a recycled row would keep the merchant it
            // first showed, which after filtering is another one.
            run {
                convertView = LayoutInflater.from(context).inflate(R.layout.home_list_row, null)

                val listTitle = convertView.findViewById<TextView>(R.id.homeListTitle)
                val listStatus = convertView.findViewById<TextView>(R.id.homeListStatus)
                val listCategory = convertView.findViewById<TextView>(R.id.homeListCategory)
                val geoLocation = convertView.findViewById<TextView>(R.id.homeListGeoLoc)
                val schedule = convertView.findViewById<TextView>(R.id.homeListSchedule)
                val location = convertView.findViewById<TextView>(R.id.homeListLocation)
                val ratingBar: RatingBar = convertView.findViewById(R.id.homeListRating)
                imageView = convertView.findViewById(R.id.homeListImage)


                // The position indexes the filtered list, whose size `getCount` keeps the row
                // count within.
                if (!arrays.isNullOrEmpty()) {
                    val li = arrays!![position]

                    if (li != null && li.name != null) {
                        listTitle.text = li.name
                        Log.e("HomeViewMoreAdapter ", "tile info li?.name" + li.name)
                    }
                    if (li != null && li.name != null) {

                        listCategory.text = li.name
                    }

                    geoLocation.text = li.distance
                    location.text = li.address?.city
                    Log.e("HomeViewMoreAdapter", "li?.schedule" + li.schedule)
                    if (!li.schedule.isNullOrEmpty()) {
                        // A missing start or end becomes the string "null", which `getTimeFormat`
                        // turns into "". A start of "09:30" with no end therefore shows "09 a.m. -
                        // ".
                        schedule.text = getTimeFormat(li.schedule!![0].start.toString()) + " - " + getTimeFormat(
                            li.schedule!![0].end.toString()
                        )
                    } else {
                        schedule.visibility = View.GONE
                    }


                    if (li != null) {

                        ratingBar.rating = li.rating.toFloat()

                    }

                    if (!li.schedule.isNullOrEmpty()) {
                        Log.e(
                            "List Recycle view",
                            "" + li.schedule
                        )
                        // The status label needs both times; when either is missing it is hidden.
                        if (li.schedule!![0].start.isNullOrEmpty()
                            || li.schedule!![0].end.isNullOrEmpty()
                        ) {
                            listStatus.visibility = View.GONE
                        } else {

                            scheduleStartTime = li.schedule!![0].start
                            Log.e("start schedule ", "" + scheduleStartTime)

                            scheduleEndTime = li.schedule!![0].end
                            Log.e("end schedule ", "" + scheduleEndTime)

                            listStatus.text = getScheduleStatus(li.schedule!![0].start.toString(),
                                li.schedule!![0].end.toString()
                            )

                            // This relies on `getScheduleStatus` returning exactly "Closed" or
                            // "Open": red for closed, green for anything else.
                            if (listStatus.text == "Closed") {
                                listStatus.setTextColor(Color.parseColor("#E53935"))
                            } else {
                                listStatus.setTextColor(Color.parseColor("#7CB342"))
                            }

                        }

                    }
                    Log.e("Homelistadapter", "images potrait? " + li.images?.portrait.isNullOrEmpty())
                    if (li != null && li.images != null) {
                        // Only the first portrait image is loaded. A merchant with no images, or
                        // with an empty portrait list, gets the bundled placeholder drawable.
                        if (!li.images?.portrait.isNullOrEmpty()) {
                            Glide.with(context).load(li.images?.portrait!![0]).into(imageView)
                        } else {
                            Glide.with(context).load(R.drawable.morr_white_transparent)
                                .into(imageView)
                        }
                    } else {
                        Glide.with(context).load(R.drawable.morr_white_transparent).into(imageView)
                    }


                    // The listener captures this row's merchant, so a tap opens the merchant bound
                    // here, even if the list is filtered again later.
                    convertView.setOnClickListener {
                        val intent = Intent(context, MerchantActivity::class.java)
                        intent.putExtra("merchantId", li.merchant_id)
                        intent.putExtra("access_token", access_token)
                        context.startActivity(intent)
                    }
                }


            }
        }
        return convertView

    }


    override fun getCount(): Int {
        // With `isLimited`, the count is `len`, or fewer when the filter returns fewer rows.
        // Otherwise it is the size of the filter result, and this throws if the constructor array
        // was null.
        return if (isLimited) minOf(this.len, arrays?.size ?: 0) else arrays!!.size

    }

    override fun areAllItemsEnabled(): Boolean {
        // Reports that not all rows are enabled, while `isEnabled` returns true for every
        // position.
        val allItemsEnabled: Boolean = false
        return allItemsEnabled
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun isEmpty(): Boolean {
        // Always false, even when the filter returns no rows.
        return false
    }

    override fun hasStableIds(): Boolean {
        // Ids are positions, and the merchant at a position changes after each filter, so ids are
        // reported as not stable.
        return false
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * As with any `Filter`, this runs off the UI thread. Each query is matched against the
             * full constructor array, not the previous result, so shortening a query brings rows
             * back.
             */
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val filterResults = FilterResults()

                if (charSequence != null && charSequence.length != 0) {
                    val results = ArrayList<Merchant>()
                    // Matching is a case-insensitive substring test on the name in the default
                    // locale: "pi" matches "Pizza Place" and "Tapioca". A merchant with a null
                    // name never matches.
                    val query = charSequence.toString().lowercase(Locale.getDefault())
                    if (arrayList != null) {
                        Log.e("HomeListAdapter", "get Filter arraylist size" + arrayList!!.size)
                    }

                    if(arrayList != null) {
                    for (arr in arrayList) {
                        Log.e("HomeListAdapter", "get Filter arraylist size" + arr.name)
                        if (arr.name != null
                            && arr.name?.lowercase(Locale.getDefault())?.contains(query) == true
                        ) {
                            results.add(arr)
                            Log.e("HomeListAdapter", "RESULTS arraylist size" + results.size)
                            Log.e(
                                "HomeListAdapter",
                                "RESULTS arraylist added size" + arr.name
                            )
                        }
                    }}
                    filterResults.count = results.size
                    filterResults.values = results
                } else {
                    // An empty or null query restores the whole constructor array.
                    filterResults.count = arrayList!!.size
                    filterResults.values = arrayList!!.asList()
                }

                return filterResults
            }


            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                Log.e("HomeListAdapter", "PUBLISH RESULTS arraylist added size" + filterResults.count)
                // This runs on the UI thread. Both branches of `performFiltering` store a
                // List<Merchant>, so the cast holds.
                arrays = filterResults.values as List<Merchant>

                notifyDataSetChanged()
            }
        }
    }

    // Returns the hour of an "HH:mm" time with an a.m./p.m. suffix
    fun getTimeFormat(timeData: String): String {
        var toReturn: String = ""
        // An empty string or "null" gives "". Otherwise the input needs "HH:mm" with numeric
        // parts, or split/toInt throws. An afternoon hour is given in 12-hour form, e.g.
        // "09:30" -> "09 a.m." and "14:00" -> "02 p.m.".
        if (timeData.isNotEmpty() && timeData != "null")
            // The minutes only choose the branch and are not shown. "12:15" takes the else branch
            // and gives "12 p.m.", while "00:15" gives "00 a.m.".
            timeData.split(":").toTypedArray().also { parts ->
                toReturn = if (parts[0].toInt() < 12 && parts[1].toInt() < 60) {
                    parts[0] + " a.m."
                } else {
                    String.format(Locale.US, "%02d", if (parts[0].toInt() > 12) parts[0].toInt() - 12 else parts[0].toInt()) + " p.m."
                }
            }
        return toReturn
    }

    fun getScheduleStatus(startTime: String, endTime: String): String {
        var calendar = Calendar.getInstance()

        // Hours are compared against the device's local hour (0-23), and minutes in the end hour.
        // For a start of "09:00" and an end of "17:30": at 18:05 and at 17:45 the result is
        // "Closed", at 17:20 "Open".
        val startSchedule = startTime.split(":")
        val endSchedule = endTime.split(":")
        var status = "Open"

        // HOUR_OF_DAY gives the 24-hour clock that the schedule hours are compared with.
        var hour = calendar!!.get(Calendar.HOUR_OF_DAY)
        val min = calendar!!.get(Calendar.MINUTE)

        Log.e("ListAdapter", "calender hour and min $hour $min")
        Log.e("ListAdapter", "api hour and min $startTime $endTime")

        // Closed when the current hour lies outside the schedule; an hour of "00" sets no bound
        if (endSchedule[0] != "00" && endSchedule[0].toInt() < startSchedule[0].toInt()) {
            // An end hour below the start hour is a schedule that runs past midnight. It is closed
            // only strictly between the two hours: for "20:00"-"02:00" it is Closed at 10 and Open
            // at 21 and at 02:45, since this branch checks no minutes.
            if (hour > endSchedule[0].toInt() && hour < startSchedule[0].toInt()) {
                status = "Closed"
            }
        } else if (hour < startSchedule[0].toInt() && startSchedule[0] != "00" ||
            hour > endSchedule[0].toInt() && endSchedule[0] != "00"
        ) {
            status = "Closed"
        } else if (hour == endSchedule[0].toInt()) {
            // Only the end hour looks at minutes: during the end hour the status stays open up to
            // and including the end minute.
            val minute = endSchedule[1].toInt()
            if (min > minute) status = "Closed"
        }
        Log.e("ListAdapter", "final status? " + status)
        return status
    }

    init {
        exploreList = arrayList
        // `asList` gives a list view over the constructor array, so the unfiltered rows and an
        // empty-query filter result read the same elements.
        arrays = arrayList?.asList()
    }

}
