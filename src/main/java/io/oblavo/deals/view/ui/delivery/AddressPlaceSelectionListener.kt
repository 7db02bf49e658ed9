/*
 * Fills the add-address form from a Place chosen in a Places autocomplete widget. It clears the
 * fields, then sorts the address components by their first type into local variables and the
 * postcode, state and city fields. From these it builds a multi-line address text. Finally it
 * places a red draggable marker titled with that text and zooms to it. Errors are only logged.
 */
package io.oblavo.deals.view.ui.delivery

import android.annotation.SuppressLint
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AddressPlaceSelectionListener(private val activity: AddAddressActivity) : PlaceSelectionListener {
    @SuppressLint("SetTextI18n")
    override fun onPlaceSelected(place: Place) {
        // Cleared first so that fields this place has no component for do not keep values from an
        // earlier selection.
        activity.address.setText("")
        activity.postCode.setText("")
        activity.city.setText("")
        activity.state.setText("")
        val lat = place.location.latitude.toString()
        val lng: String = place.location.longitude.toString()
        Log.e("ADDRESS COMP", place.addressComponents.toString())

        var streetNumber = ""
        var route = ""
        var city = ""
        var state = ""
        var zipcode = ""
        var sublocality1 = ""
        var sublocality2 = ""
        var country = ""
        place.addressComponents.asList().forEach {
            // Only types[0] decides the bucket; components whose first type is not listed are
            // ignored, and a later component of the same bucket overwrites an earlier one.
            when (it.types[0]) {
                "street_number" -> {
                    streetNumber = it.name.toString()
                }
                "route" -> {
                    route = it.name.toString()
                }
                "postal_code" -> {
                    zipcode = it.name.toString()
                    activity.postCode.setText(zipcode)
                }
                "administrative_area_level_1" -> {
                    state = it.name.toString()
                    activity.state.setText(state)
                }
                "administrative_area_level_2" -> {
                    city = it.name.toString()
                    activity.city.setText(city)
                }
                "locality" -> {
                    city = it.name.toString()
                    activity.city.setText(city)
                }
                "sublocality_level_1" -> {
                    sublocality1 = it.name.toString()
                }
                "sublocality_level_2" -> {
                    sublocality2 = it.name.toString()
                }
                "country" -> {
                    country = it.name.toString()
                }
            }
        }
        // Example: street number 12, route Main St, sublocality_level_1 Old Town, city
        // Springfield, state IL, postcode 62701 and country US build "12, Main St, \nOld Town,
        // \nSpringfield, IL 62701, \nUS".
        var address = ""
        if (streetNumber.isNotEmpty()) {
            address += "$streetNumber, "
        }
        if (route.isNotEmpty()) {
            address += "$route, "
        }
        if (address.isNotEmpty()) {
            address += "\n"
        }
        if (sublocality2.isNotEmpty()) {
            address += "$sublocality2, "
        }
        if (sublocality1.isNotEmpty()) {
            address += "$sublocality1, "
        }
        if (address.isNotEmpty()) {
            address += "\n"
        }
        // City, state and postcode are read back from the form fields set in the loop, not from
        // the locals, and the postcode only appears when a state is present.
        if (activity.city.text.isNullOrEmpty().not()) {
            address += "${activity.city.text}, "
        }
        if (activity.state.text.isNullOrEmpty().not()) {
            address += "${activity.state.text}"
            if (activity.postCode.text.isNullOrEmpty().not()) {
                address += " ${activity.postCode.text}, "
            } else {
                address += ", "
            }
        }
        if (address.isNotEmpty()) {
            address += "\n"
        }
        // Country is the only part written without a trailing comma.
        if (country.isNotEmpty()) {
            address += country
        }
        activity.address.setText(address)

        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            // The marker step runs only when the activity's GMap exists; otherwise the activity's
            // latitude and longitude keep their earlier values.
            if (activity.GMap != null) {
                activity.latitude = lat
                activity.longitude = lng
                activity.GMap?.apply {
                    val currentLatLng = LatLng(lat.toDouble(), lng.toDouble())
                    Log.v("NEW MARKER", currentLatLng.toString())

                    //Add new Marker
                    val markerOptions = MarkerOptions().position(currentLatLng).draggable(true).title(address).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    // The map is not cleared first, unlike in the map-tap handler, so earlier
                    // markers stay visible.
                    addMarker(markerOptions)

                    //Move Map and Animate Camera
                    activity.GMap?.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                    animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 18F))
                }
            }
        }
    }

    /**
     * Only logs the error and leaves the cleared form as it is; a fallback text is used when the
     * status has no message.
     */
    override fun onError(status: Status) {
        Log.e("PLACES ERROR", status.statusMessage
                ?: "Something went wrong")

    }
}
