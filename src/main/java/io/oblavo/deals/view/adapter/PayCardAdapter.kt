/*
 * Fills a grid of payment cards, each showing a logo loaded by Glide and the card's name. getView
 * reuses a recycled view when one is given and inflates payment_grid_card only when none is. The
 * inflater is fetched once and cached.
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
import io.oblavo.deals.model.Cards

class PayCardAdapter(private val context: Context, private val arrayImages: ArrayList<Cards>) : BaseAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    override fun getCount(): Int {
        return arrayImages.size

    }

    /**
     * getItem always returns null and getItemId always returns 0, so any lookup of a grid item by
     * position or id gets nothing useful.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView


        if (layoutInflater == null) {

            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

        }

        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.payment_grid_card, null);
        }
        // These fields are overwritten on every call and only point at the views of the row bound
        // most recently.
        imageView=convertView!!.findViewById(R.id.gridp_imageView)
        textView=convertView.findViewById(R.id.gridp_textView)


        // getView is only asked for positions below getCount, so this check only guards an empty
        // list.
        if(arrayImages.isNotEmpty()){

            val category_item: Cards =  arrayImages[position]

            Glide.with(context)
                .load(category_item.logo)
                .into(imageView);

            val title=category_item.name

            textView.text =  category_item.name

        }

        return convertView;    }
}
