/*
 * Adapter that shows merchants as rows of a RecyclerView, filters them by name and opens a
 * merchant's detail screen on tap. The constructor's arrayList is the source for filtering, while
 * arrays is the list that binding and counting read. Both the filter's publishResults and update()
 * replace arrays and then rebind every row. A row's open or closed label comes from its first
 * schedule entry compared against the device's current hour and minute.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant
import io.oblavo.deals.view.ui.MerchantActivity
import java.util.Calendar
import java.util.Locale

class ListRecycleView(
    private val context: Context, private val arrayList: Array<Merchant>?, private val len: Int, private var isLimited: Boolean, private var access_token: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var exploreList = arrayList

    /**
     * Binding, counting and the filter all read this list. It starts as a list view over arrayList
     * and is null when arrayList is null.
     */
    var arrays: List<Merchant>? = arrayList?.asList()


    /**
     * Every position uses the same row layout. Passing parent with attachToRoot false gives
     * correct layout params and leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var inflater = LayoutInflater.from(parent!!.context)

        var view = inflater.inflate(R.layout.home_list_row , parent, false)
        return VH(view)

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Nothing is bound when arrays is null or empty, or when the merchant's name is null or
        // empty. In those cases the holder's views keep whatever they showed before.
        if(arrays != null && arrays!!.isNotEmpty()){

            Log.e("ListRecycleView"," array size ${exploreList?.size}")

            Log.e("ListRecycleView"," array size ${exploreList?.size}")

            // position is within arrays because getItemCount never returns more than its size.
            val merchant = arrays?.get(position)

            if(merchant?.name != null && !merchant?.name.isNullOrEmpty()) {

                (holder as VH).apply {

                    // Holders are recycled, so views hidden by an earlier bind must be shown again
                    // before this merchant's fields decide what to hide.
                    layout_item.visibility = View.VISIBLE
                    title.visibility = View.VISIBLE
                    category.visibility = View.VISIBLE
                    geo.visibility = View.VISIBLE
                    location.visibility = View.VISIBLE
                    Log.e("ListRecycleView", " array size ${merchant?.name} position $position")
                    merchant.name?.let {
                        title.text = it
                        Log.e("ListRecycleView", "li?.getName()$it")
                    }?:run{
                        title.visibility = View.GONE
                    }

                    // The category view also gets the merchant's name.
                    merchant.name?.let {
                        category.text = it
                    }?:run{
                        category.visibility = View.GONE
                    }

                    merchant.distance?.let {
                        geo.text = it
                    }?:run{
                        geo.visibility = View.GONE
                    }

                    merchant.address?.city?.let {
                        location.text = it
                    }?:run{
                        location.visibility = View.GONE
                    }

                    Log.e("ListRecycleView", "li?.getSchedule()${merchant.schedule}")

                    // The rating is read without a null check and converted to a Float for the
                    // RatingBar.
                    merchant.rating.let {
                        rating.rating = it.toFloat()
                    }

                    // Only the first schedule entry is used. If schedule is null or empty,
                    // schedule and status keep their current visibility and text.
                    merchant.schedule?.let{
                        if(it.isNotEmpty()){

                            Log.e("List Recycle view","${merchant.schedule}")

                            // Both start and end must be non-empty, or both views are hidden.
                            if(!merchant.schedule?.get(0)?.start.isNullOrEmpty() && !merchant.schedule?.get(0)?.end.isNullOrEmpty()){
                            schedule.visibility = View.VISIBLE
                            status.visibility = View.VISIBLE
                            Log.e("start schedule ","${merchant.schedule?.get(0)?.start}")
                            Log.e("end schedule ","${merchant.schedule?.get(0)?.end}")
                            // toString() turns a null start or end into the text "null", which
                            // getTimeFormat handles.
                            status.text = getScheduleStatus(merchant.schedule?.get(0)?.start.toString(),
                                merchant.schedule?.get(0)?.end.toString())
                            schedule.text = "${getTimeFormat(merchant.schedule?.get(0)?.start.toString())} - ${getTimeFormat(merchant.schedule?.get(0)?.end.toString())}"

                            // The colour follows the status text: red for "Closed" and green for
                            // anything else.
                            if(status.text == "Closed"){
                                status.setTextColor(Color.parseColor("#E53935"))
                            }else{
                                status.setTextColor(Color.parseColor("#7CB342"))
                            }

                        }else{
                                schedule.visibility = View.GONE
                                status.visibility = View.GONE
                            }
                        }
                    }

                    Log.e("ListRecycleView", "images potrait? ${merchant.images?.portrait.isNullOrEmpty()}")

                    // The first portrait image is loaded, or a placeholder drawable when there is
                    // none.
                    if (!merchant.images?.portrait.isNullOrEmpty()){

                        Glide.with(context).load(merchant.images?.portrait?.get(0)).into(imag)

                    }else{
                        Glide.with(context).load(R.drawable.morr_white_transparent).into(imag)
                    }

                    // Each bind sets a new listener that captures this merchant, replacing the
                    // listener from any earlier bind. The merchant id and access token go to
                    // MerchantActivity as extras.
                    holder.itemView.setOnClickListener {
                        val in1 = Intent(context, MerchantActivity::class.java)
                        in1.putExtra("merchantId", merchant.merchant_id)
                        in1.putExtra("access_token", access_token)
                        context.startActivity(in1)
                    }

                }
            }
        }

    }
    /**
     * Looks up each row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var layout_item : RelativeLayout
        var title : TextView
        var status : TextView
        var category : TextView
        var geo : TextView
        var schedule : TextView
        var location : TextView
        var rating : RatingBar
        var imag : ImageView

        init {

            layout_item = itemView.findViewById(R.id.list_view_item)
            title = itemView.findViewById(R.id.homeListTitle)
            status = itemView.findViewById(R.id.homeListStatus)
            category = itemView.findViewById(R.id.homeListCategory)
            geo = itemView.findViewById(R.id.homeListGeoLoc)
            schedule = itemView.findViewById(R.id.homeListSchedule)
            location = itemView.findViewById(R.id.homeListLocation)
            rating = itemView.findViewById(R.id.homeListRating)
            imag = itemView.findViewById(R.id.homeListImage)

        }

    }

    fun getTimeFormat(timeData: String): String {

        // An empty string and the literal "null" both give "". Any other input needs at least two
        // numeric parts separated by ':'.
        if(!timeData.isNullOrEmpty() && timeData != "null") {
            val time = timeData!!.split(":")

            // An afternoon hour is given in 12-hour form: "09:30" gives "09 a.m." and "14:00"
            // gives "02 p.m.".
            if (time[0].toInt() < 12 && time[1].toInt() < 60) {
                return "${time[0]} a.m."
            } else {
                // "12:00" gives "12 p.m." because only hours above 12 are reduced.
                return String.format(Locale.US, "%02d", if (time[0].toInt() > 12) time[0].toInt() - 12 else time[0].toInt()) + " p.m."

            }
        }

        return ""
    }

    /**
     * Only hours and minutes are compared, and the start minute is never used. The inputs must be
     * "HH:mm" strings with numeric parts.
     */
    fun getScheduleStatus(startTime:String, endTime:String): String
    {
        val calendar = Calendar.getInstance()
        val ss = startTime.split(":")
        val es = endTime.split(":")
        val hours = calendar[Calendar.HOUR_OF_DAY]
        var minutes = calendar[Calendar.MINUTE]
        var newStatus: String? = ""
        Log.e("ListAdapter", "calender hour and min $hours ${calendar[Calendar.MINUTE]}")
        Log.e("ListAdapter", "api hour and min $startTime $endTime")
        Log.e("ListAdapter", "api hour and min ${hours < ss[0].toInt()} ${ss[0].toInt()}")
        // This branch handles an overnight range, where the end hour comes before the start hour.
        // For 22:00–02:30, 01:10 gives Open because 1 < 2, and 03:00 gives Closed.
        if (es[0].toInt() < ss[0].toInt() && es[0] != "00") {
            newStatus = if (hours >= ss[0].toInt() || hours < es[0].toInt() ||
                (hours == es[0].toInt() && minutes <= es[1].toInt())) "Open" else "Closed"
        } else if (hours < ss[0].toInt() && ss[0] != "00") {
            newStatus = "Closed"
        } else if (hours > es[0].toInt() && es[0] != "00") {
            newStatus = "Closed"
        } else if (hours == es[0].toInt()) {
            if (minutes > es[1].toInt()) {
                newStatus = "Closed"
            } else {
                newStatus = "Open"
            }
        } else {
            newStatus = "Open"
        }
        Log.e("ListAdapter", "final status? $newStatus")
        return newStatus ?: ""
    }

    override fun getItemCount(): Int {

        // When limited, the count is len capped at the list size; otherwise it follows arrays,
        // which filtering and update() replace.
        return  if(isLimited){
                    minOf(len, arrays?.size ?: 0)
                }else arrays!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {


            /**
             * Runs on a worker thread under Filter. It does a case-insensitive substring match on
             * name using the default locale, and merchants with a null name never match. A null or
             * empty constraint returns the whole of arrayList.
             */
            protected override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val results = FilterResults()

                if (constraint != null && constraint.isNotEmpty()) {
                    val filtermList: MutableList<Merchant> = ArrayList()
                    val filterPattern = constraint.toString()
                        .lowercase(Locale.getDefault())

                    // Filtering always reads the constructor's arrayList, not a list set later by
                    // update().
                    arrayList?.let {

                        Log.e("ListRecycleView","get Filter arraylist size${it.size}")

                        for (aMList in it) {
                            Log.e("ListRecycleView","get Filter arraylist size${aMList.name}")
                            if (aMList.name?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                                filtermList.add(aMList)
                                Log.e("ListRecycleView","RESULTS arraylist size${filtermList.size}")
                                Log.e("ListRecycleView","RESULTS arraylist added size${aMList.name}")
                            }
                        }
                    }

                    results.count = filtermList.size
                    results.values = filtermList

                } else {
                    results.count = arrayList?.size ?: 0
                    results.values = arrayList?.asList() ?: emptyList<Merchant>()
                }
                return results
            }

            /**
             * Runs on the UI thread under Filter, so it can replace arrays and notify the
             * RecyclerView directly.
             */
            protected override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults
            ) {
                Log.e("ListRecycleView","PUBLISH RESULTS arraylist added size${results.count}")

                // The cast is unchecked. Both branches of performFiltering store a List of
                // Merchant here.
                arrays = results.values as List<Merchant>

                notifyDataSetChanged()

            }
        }
    }

    /**
     * Replaces only the displayed list, and isLimited with len still caps the count. arrayList is
     * unchanged, so the next filter works from the constructor's array.
     */
    public fun update(arrayList: Array<Merchant>){

        Log.e("ListRecycleView","update view ${arrayList.size}")
        arrays = arrayList.asList()

        notifyDataSetChanged()
    }

}
