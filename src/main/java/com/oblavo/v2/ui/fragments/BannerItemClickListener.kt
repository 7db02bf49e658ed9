/*
 * Opens the banner page for a tapped slider item, looked up in the fragment's banner list by its
 * position.
 */
package com.oblavo.v2.ui.fragments

import com.denzcoskun.imageslider.interfaces.ItemClickListener

class BannerItemClickListener(private val fragment: HomeFragment) : ItemClickListener {
    override fun onItemSelected(position: Int) {
        fragment.openBannerPage(fragment.bannerList.get(position))
    }
}
