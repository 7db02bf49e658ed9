// Stand-in for the carousel view library (com.jama.carouselview is not served): a horizontally
// scrolling row of [size] pages, each inflated from the layout [resource] and filled in by the
// CarouselViewListener when show() is called.
package com.jama.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context).also { addView(it) }
    private var listener: CarouselViewListener? = null
    var size = 0
    var resource = 0

    fun setCarouselViewListener(listener: CarouselViewListener) {
        this.listener = listener
    }

    /** Lays the pages out again from size, resource and the listener. */
    fun show() {
        row.removeAllViews()
        repeat(size) { position ->
            val page = LayoutInflater.from(context).inflate(resource, row, false)
            listener?.onBindView(page, position)
            row.addView(page)
        }
    }
}

fun interface CarouselViewListener {
    fun onBindView(view: View, position: Int)
}
