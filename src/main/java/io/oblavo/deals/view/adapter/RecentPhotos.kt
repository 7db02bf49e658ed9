/*
 * Backs a grid of photos where each cell shows one image, and each string in the array is handed
 * to Glide as the source to load. getCount follows the array length. getView reuses or inflates a
 * photo cell, finds its ImageView and starts the load for that position.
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

          class RecentPhotos(private val context: Context,private val arrayImages: Array<String>) : BaseAdapter() {

            /**
             * Made once from the context on the first getView call.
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
                    rowView = layoutInflater!!.inflate(R.layout.photos_item, null)

                imageView = rowView.findViewById(R.id.photo_imageView)

                // The guard skips loading for an empty array, which getCount already reports as
                // zero cells.
                if (arrayImages.isNotEmpty()) {
                    Glide.with(context).load(arrayImages[position]).into(imageView)
                }
                return rowView
            }

        }
