// Stand-in for the image slider library's view (the library is not served): shows the slides one
// at a time, loaded with Glide; a swipe moves to the next or previous slide (wrapping round) and a
// tap reports the shown slide's position to the ItemClickListener.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { adjustViewBounds = true }
    private var imageList: List<SlideModel> = emptyList()
    private var scaleType: ScaleTypes? = null
    private var itemClickListener: ItemClickListener? = null
    var currentPosition = 0
        private set

    private val swipeDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (imageList.size < 2 || Math.abs(velocityX) < Math.abs(velocityY)) return false
            showSlide(currentPosition + if (velocityX < 0) 1 else -1)
            return true
        }
    })

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            if (imageList.isNotEmpty()) itemClickListener?.onItemSelected(currentPosition)
        }
    }

    // scaleType, when given, applies to every slide in place of the slides' own
    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes? = null) {
        this.imageList = imageList.toList()
        this.scaleType = scaleType
        showSlide(0)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private fun showSlide(position: Int) {
        if (imageList.isEmpty()) {
            currentPosition = 0
            imageView.setImageDrawable(null)
            return
        }
        currentPosition = Math.floorMod(position, imageList.size)
        val slide = imageList[currentPosition]
        imageView.scaleType = (scaleType ?: slide.scaleType ?: ScaleTypes.FIT).scaleType
        Glide.with(imageView).load(slide.imageUrl).into(imageView)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swipeDetector.onTouchEvent(event)) {
            // A swipe is no tap: the click the lifted finger would make is cancelled
            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
            super.onTouchEvent(cancel)
            cancel.recycle()
            return true
        }
        return super.onTouchEvent(event)
    }
}
