/*
 * Binds DataXXXXXXX merchants to RecyclerView rows that reuse the home list row layout, showing
 * name, city, rating, an image, an open or closed label and the hours. onCreateViewHolder inflates
 * each row and wraps it in VH, which looks up the row's child views once. onBindViewHolder then
 * fills those views from `arr` at each position. The open or closed label comes from
 * getScheduleStatus, which compares the device's current time with the first schedule entry.
 * Tapping a row starts LearningActivity with the merchant's objectID and a flag marking merchant
 * search as its source.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.oblavo.v2.ui.temp.LearningActivity

import io.oblavo.deals.R
import io.oblavo.deals.model.DataXXXXXXX

import java.text.SimpleDateFormat
import java.util.Calendar

class SearchMerchantListAdapter(private val context: Context, private val arrayList: List<DataXXXXXXX>, private val accessToken: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * arr starts as the constructor list, and both getItemCount and binding read it.
     */
    var arr = arrayList
    var logtag = "logtag"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_list_row, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (arr.isNotEmpty()) {

            // position stays within arr because getItemCount returns arr.size.
            val list = arr[position]

            val vh = holder as VH
            if (list != null) {
                vh.layout_item.visibility = View.VISIBLE

                vh.title.text = list.name
                vh.location.text = list.address.city
                vh.category.text = list.name
                vh.rating.rating = list.rating.toFloat()
                // A missing or empty schedule clears the status and schedule texts of the row.
                if(list.schedule==null||list.schedule.isEmpty()){
                    vh.status.text = ""
                    vh.schedule.text = ""
                }else{
                    // Only the first schedule entry is read. A blank start leaves the status and
                    // schedule texts as this holder last had them.
                    if(!list.schedule[0].start.isNullOrEmpty()){

                        vh.status.text = getScheduleStatus(list.schedule?.get(0)?.start.toString(),list.schedule?.get(0)?.end.toString())

                        val time1 = list.schedule?.get(0)?.start.toString()
                        val time2 = list.schedule?.get(0)?.end.toString()
                        // Parsing and then formatting with HH:mm normalises each time. For
                        // example, "9:05" parses to 9 h 5 min and prints as "09:05".
                        val sdf = SimpleDateFormat("HH:mm")
                        val time1Fr = sdf.format(SimpleDateFormat("HH:mm").parse(time1))
                        val time2Fr = sdf.format(SimpleDateFormat("HH:mm").parse(time2))

                        vh.schedule.text = "$time1Fr - $time2Fr"

                        // The color follows the text that was just set, so "Closed" shows red and
                        // "Open" shows green.
                        if (vh.status.text == "Closed") {
                            vh.status.setTextColor(Color.parseColor("#E53935"))
                        } else {
                            vh.status.setTextColor(Color.parseColor("#7CB342"))
                        }
                    }
                }
                // The first portrait image is loaded when the list has any. Otherwise the bundled
                // placeholder is loaded, which also replaces any image left in a recycled holder.
                if(list.images.portrait!=null&&list.images.portrait!!.isNotEmpty()) {
                    Glide.with(context)
                        .load(list.images.portrait!![0])
                        .into(vh.imag)
                }else{
                    Glide.with(context)
                        .load(R.drawable.morr_white_transparent)
                        .into(vh.imag)
                }
                // The listener is set again on every bind, so a reused holder opens the merchant
                // it now shows.
                holder.itemView.setOnClickListener { view: View? ->
                    val intent = Intent(context, LearningActivity::class.java)
                    intent.putExtra("searchMerchantId", list.objectID)
                    intent.putExtra("isFromMerchantSearch",true)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    /**
     * This defers to RecyclerView.Adapter, which returns NO_ID because no stable ids are set.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Decides "Open" or "Closed" from the current hour and minute. Both times must contain ':' and
     * have an integer hour and minute, or split/toInt throws.
     */
    fun getScheduleStatus(startTime:String, endTime:String): String {
        Log.d("${logtag}_final_time","$startTime : $endTime")
        val cal = Calendar.getInstance()
        // Splitting on ':' puts the hour at index 0 and the minute at index 1. Any seconds part
        // after a second ':' is ignored.
        val strStart=startTime.split(":")
        val strEnd=endTime.split(":")
        val tempStartHour = strStart[0]
        val tempEndHour = strEnd[0]
        // HOUR_OF_DAY runs from 0 to 23 and comes from the Calendar in the device's default time
        // zone.
        val tempCalenderHour = cal.get(Calendar.HOUR_OF_DAY)
        val tempCalenderMin = cal.get(Calendar.MINUTE)
        Log.e("ListAdapter","calender hour and min "+tempCalenderHour+" "+tempCalenderMin)
        Log.e("ListAdapter","api hour and min "+startTime+" "+endTime)
        Log.e("ListAdapter","api hour and min "+(tempCalenderHour < tempStartHour.toInt()) +" "+ tempStartHour.toInt())
        var status="Open"
        // Example with start "09:00" and end "17:30": at 08:59 the result is Closed, at 17:29 it
        // is Open, and at 17:30 it is Closed. An end before the start spans midnight, and equal
        // start and end mean open all day.
        val startMinutes = tempStartHour.toInt() * 60 + strStart[1].toInt()
        val endMinutes = tempEndHour.toInt() * 60 + strEnd[1].toInt()
        val nowMinutes = tempCalenderHour * 60 + tempCalenderMin
        val isOpen = when {
            startMinutes == endMinutes -> true
            startMinutes < endMinutes -> nowMinutes >= startMinutes && nowMinutes < endMinutes
            else -> nowMinutes >= startMinutes || nowMinutes < endMinutes
        }
        if(!isOpen) {
            status = "Closed"
        }
        Log.e("ListAdapter","final status? "+status)
        return status
    }

    /**
     * VH looks up each child view of the row once when it is created, so binding does no view
     * lookups.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var category: TextView
        var geo: TextView
        var schedule: TextView
        var location: TextView
        var rating: RatingBar
        var status: TextView
        var imag: ImageView
        var layout_item:RelativeLayout

        init {
            layout_item=itemView.findViewById(R.id.list_view_item)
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
}
