/*
 * Fills a grid of wallet payment choices, one cell per Wallet entry showing its logo and name.
 * getCount matches the cell count to the list size. getView either reuses the cell the grid hands
 * back or inflates the wallet cell layout, then binds the entry at that position into it.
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
import io.oblavo.deals.model.Wallet

class PayWalletAdapter(private val context: Context, private val arrayImages: ArrayList<Wallet>) : BaseAdapter() {

    /**
     * Fetched from the context's system services once, on first use, then kept.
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
            rowView = layoutInflater!!.inflate(R.layout.payment_grid_wallet, null)

        imageView = rowView.findViewById(R.id.gridp_imageView)
        textView = rowView.findViewById(R.id.gridp_textView)

        if (arrayImages.isNotEmpty()) {
            // Loading into a reused cell's ImageView replaces the request Glide had running for
            // that view's earlier position.
            Glide.with(context).load(arrayImages[position].logo).into(imageView)
            textView.text = arrayImages[position].name
        }
        return rowView
    }

}
