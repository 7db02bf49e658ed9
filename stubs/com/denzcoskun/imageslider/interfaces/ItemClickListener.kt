// Stand-in for the image slider library's click listener (the library is not served).
package com.denzcoskun.imageslider.interfaces

fun interface ItemClickListener {
    // position is the index of the tapped slide in the list given to setImageList
    fun onItemSelected(position: Int)
}
