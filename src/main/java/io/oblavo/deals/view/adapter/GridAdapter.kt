/*
 * Fills a grid of merchant cells, each with the first portrait image or a fallback drawable, the
 * name, a star rating and the city. getCount returns the len passed in, not the array size, so len
 * sets how many cells getView is asked for. The inflater is fetched once and reused. Each cell's
 * views are looked up again on every getView and kept in adapter fields, which therefore point at
 * the most recently bound cell.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide

import io.oblavo.deals.R
import io.oblavo.deals.model.Merchant

class GridAdapter(
    private val context: Context,
    private val arrayList: Array<Merchant>,
    private val len: Int
) : BaseAdapter() {
    /**
     * Null until the first getView, which fetches the system inflater and keeps it.
     */
    private var layoutInflater: LayoutInflater? = null
    private lateinit var textView: TextView
    private lateinit var location: TextView
    private lateinit var imageView: ImageView
    private lateinit var rating: RatingBar
    override fun getCount(): Int {
        return len
    }

    /**
     * Every position returns null here and id 0 below, so merchants cannot be retrieved through
     * the adapter's item accessors.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        if (layoutInflater == null) {
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            // A recycled convertView skips inflation, and only the lookups and binding below run
            // again.
            convertView = layoutInflater!!.inflate(R.layout.grid_view_item, null)
        }
        imageView = convertView!!.findViewById(R.id.gridViewImage)
        textView = convertView.findViewById(R.id.gridViewText)
        rating = convertView.findViewById(R.id.gridViewRating)
        location = convertView.findViewById(R.id.gridViewLocation)
        if (arrayList.isNotEmpty()) {
            // The fallback drawable is used when images is null or portrait is null or empty.
            // Otherwise element 0 is loaded; for example, a portrait list of three URLs shows the
            // first.
            if (arrayList[position].images != null) {
                if (!arrayList[position].images?.portrait.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(arrayList[position].images?.portrait?.get(0)).into(imageView)
                } else {
                    Glide
                        .with(context)
                        .load(R.drawable.morr_white_transparent)
                        .into(imageView)
                }
            } else {
                Glide
                    .with(context)
                    .load(R.drawable.morr_white_transparent)
                    .into(imageView)
            }
            arrayList[position].name
            textView.text = arrayList[position].name
            arrayList[position].rating
            // RatingBar takes a Float, so the merchant's rating is converted before it is set.
            rating.rating = arrayList[position].rating.toFloat()
            // The city is written only when the merchant has an address.
            if (arrayList[position].address != null) {
                arrayList[position].address?.city
                location.text = arrayList[position].address?.city
            }

        }
        return convertView
    }
}
