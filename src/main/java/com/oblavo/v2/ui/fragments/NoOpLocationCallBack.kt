/*
 * GPS check callback that ignores both the turned-on and the turned-off outcomes.
 */
package com.oblavo.v2.ui.fragments

import com.oblavo.v2.utilities.GPSCheck

class NoOpLocationCallBack : GPSCheck.LocationCallBack {
    override fun turnedOn() {
    }

    override fun turnedOff() {
    }
}
