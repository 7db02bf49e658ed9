// Stand-in for the image slider library's slide (the library is not served): an image address
// and how it is scaled; a null scaleType leaves it to the slider.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

data class SlideModel(val imageUrl: String? = null, val scaleType: ScaleTypes? = null)
