package com.oblavo.v2.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat

/**
 * Registered for LocationManager.MODE_CHANGED_ACTION: on each location mode change it tells the
 * callback whether the GPS provider is now on or off, and when on, the last GPS fix (null while
 * no location permission is granted or no fix is cached).
 */
class GPSCheck(private val locationCallBack: LocationCallBack) : BroadcastReceiver() {

    // Each side implements only the calls it needs; the others do nothing
    interface LocationCallBack {
        fun turnedOn() {}
        fun turnedOff() {}
        fun onLocationResult(result: Location?) {}
    }

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationCallBack.turnedOn()
            val isPermitted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            locationCallBack.onLocationResult(if (isPermitted) locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null)
        } else {
            locationCallBack.turnedOff()
        }
    }
}
