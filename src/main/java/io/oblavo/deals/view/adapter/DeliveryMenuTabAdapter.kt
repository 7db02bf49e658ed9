/*
 * Pages the menu categories: each page is a DeliveryMenuTabFragment1 added through addItems. The
 * page count, each page's fragment and each tab title all come from that one list, in the order
 * the pages were added.
 */
package io.oblavo.deals.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import io.oblavo.deals.view.ui.DeliveryMenuTabFragment1

import java.util.ArrayList

class DeliveryMenuTabAdapter(fm: FragmentManager, tabCount: Int) :
    FragmentStatePagerAdapter(fm) {
    private val tabFragment1s: ArrayList<DeliveryMenuTabFragment1> = ArrayList()
    private var tableNumber: String? = null


    /**
     * Returns the stored fragment instance instead of creating one. If the pager asks for a page
     * again after dropping it, it gets the same instance back.
     */
    override fun getItem(position: Int): Fragment {
        return tabFragment1s[position]
    }

    override fun getCount(): Int {
        return tabFragment1s.size
    }

    // The tab bar reads each page's menu category as its title.
    override fun getPageTitle(position: Int): CharSequence {
        return tabFragment1s[position].menuTypeTitle
    }

    /**
     * Appending does not notify the pager, so pages added after the adapter is attached need
     * notifyDataSetChanged from the caller.
     */
    fun addItems(fragment1: DeliveryMenuTabFragment1) {
        tabFragment1s.add(fragment1)
    }

    fun tableNumberCnt(table_number: String) {
        this.tableNumber = table_number
    }


}
