/*
 * Shows a grid of payment options, where each cell carries the logo and name of one Netbanking
 * entry. The grid calls getCount for the number of cells, then getView for each position; getView
 * reuses the cell it is handed when there is one, fills it in and returns it.
 */
package io.oblavo.deals.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import io.oblavo.deals.R
import io.oblavo.deals.model.Netbanking

class PayNetAdapter(private val context: Context, private val arrayImages: ArrayList<Netbanking>) : BaseAdapter() {

    /**
     * Created on the first getView call and reused for every later cell.
     */
    private var layoutInflater: LayoutInflater? = null
    private lateinit var imageView: ImageView
    private lateinit var textView: TextView


    override fun getCount(): Int {
        return arrayImages.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var rowView = convertView
        if (layoutInflater == null)
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (rowView == null)
            rowView = layoutInflater!!.inflate(R.layout.payment_grid_item, null)

        // Looked up again on every call, since a reused cell may come from any earlier position.
        imageView = rowView.findViewById(R.id.gridp_imageView)
        textView = rowView.findViewById(R.id.gridp_textView)

        if (arrayImages.isNotEmpty()) {
            Glide.with(context).load(arrayImages[position].logo).into(imageView)
            textView.text = arrayImages[position].name
        }
        return rowView
    }

}
