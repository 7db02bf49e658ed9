// Stand-in for the image slider library's scale types (the library is not served): only the one
// the app passes.
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

enum class ScaleTypes(val scaleType: ImageView.ScaleType) {
    // The whole image fits inside the slide, keeping its proportions
    FIT(ImageView.ScaleType.FIT_CENTER)
}
