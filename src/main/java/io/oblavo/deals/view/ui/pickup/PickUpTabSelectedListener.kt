/*
 * Tab listener whose selected, unselected and reselected callbacks all do nothing.
 */
package io.oblavo.deals.view.ui.pickup

import com.google.android.material.tabs.TabLayout

internal class PickUpTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
