/*
 * Handles each map tap by clearing the map and placing one draggable marker at the tapped point.
 * It zooms the camera there, stores the coordinates as strings on the activity and flags
 * isMarkerChanged. It then asks the activity to look up the address for that point.
 */
package io.oblavo.deals.view.ui.delivery

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class AddAddressMapClickListener(private val googleMap: GoogleMap, private val activity: AddAddressActivity) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latlng: LatLng) {
        //Clear map and Add new Marker on the clicked location
        googleMap.clear()
        activity.isMarkerChanged = true

        //Move Map and Animate Camera
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18F))
        val currentLatLng = LatLng(latlng.latitude, latlng.longitude)
        activity.latitude = latlng.latitude.toString()
        activity.longitude = latlng.longitude.toString()
        // Example: a tap at 12.5, 77.25 gives latLong "12.5,  77.25", with two spaces after the
        // comma.
        activity.latLong = "${activity.latitude},  ${activity.longitude}"
        Log.e(activity.TAG, " after adding new marker ${activity.latLong}")

        googleMap.addMarker(MarkerOptions().position(currentLatLng).draggable(true))
        activity.getAddress(currentLatLng)
    }

}
