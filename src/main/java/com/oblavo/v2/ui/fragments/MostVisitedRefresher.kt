/*
 * Runnable that makes the most-visited adapter redraw its whole list.
 */
package com.oblavo.v2.ui.fragments

internal class MostVisitedRefresher(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.mostVisitedAdapter.notifyDataSetChanged()
    }
}
