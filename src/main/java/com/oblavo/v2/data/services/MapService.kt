/*
 * Shows a map screen where the user picks a delivery location, reverse-geocodes it into readable
 * text and hands the result to an address-editing bottom sheet. Navigation arguments supply either
 * explicit coordinates or a zero latitude. A zero latitude makes the screen use the device's last
 * known location instead. Every path first stores a point in the lateinit `location`, then
 * `showBottomAddressFragment` requests the map. `onMapReady` reads that point, so the order
 * matters. Dragging the marker replaces `location`, and `saveLocation` later geocodes whatever
 * point it holds.
 */
package com.oblavo.v2.data.services

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.databinding.ActivityMapBinding
import com.oblavo.v2.presentation.managers.AnalyticsManager
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.LocationsHelper
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MapService : Hilt_MapService(), OnMapReadyCallback {

    private val viewModel by activityViewModels<AppViewModel>()
    private lateinit var binding: ActivityMapBinding
    val args: MapServiceArgs by navArgs()

    /**
     * Read from the navigation arguments on each access. It is used only to derive the user id for
     * analytics and is passed to the bottom sheet.
     */
    val token: String
        get() = args.accessToken

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Must be assigned before `showBottomAddressFragment`, `onMapReady` or `drawMarker` read it.
     * `saveLocation` checks `isInitialized` because none of those paths may have run yet.
     */
    private lateinit var location: Location
    private lateinit var gMap:GoogleMap
    /**
     * Holds the single marker on the map, so it can be removed before a replacement is added.
     */
    private var marker: Marker? = null
    /**
     * These three values are copied from the navigation arguments in `onViewCreated` and only
     * forwarded to the bottom sheet in `saveLocation`.
     */
    private var isFromProfileEdit = false
    private var userAddressId: String? = null
    private var locTag: String? = null
    private lateinit var locationsHelper: LocationsHelper


    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var toolbar: Toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        locationsHelper = LocationsHelper(requireActivity(), requireContext())
        CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.GONE)
        binding.learningActivityViewModel = viewModel
        // Exposes the view model and this fragment to the layout's binding variables.
        binding.mapActivity = this@MapService

        toolbar = binding.locationToolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        isFromProfileEdit = args.isFromProfileEdit
        userAddressId = args.userAddressId
        locTag = args.tag
        val locLatitude = args.latitude.toDouble()
        val locLongitude = args.longitude.toDouble()
        // Example: a latitude argument of 0 becomes 0.0, which takes this branch. `getLocation`
        // then ignores the passed coordinates and waits for the last known device location. Any
        // other latitude is used directly, together with its longitude.
        if (locLatitude.equals(0.0)) {
            getLocation(locLatitude, locLongitude)
        } else {
            setCustomLocation(locLatitude, locLongitude)
            showBottomAddressFragment()
        }
    }

    fun returnToHomePage() {
        // Republishes the current address, if any, before leaving. When it is null the screen only
        // pops.
        viewModel.userAddress.value?.let { viewModel.setUserAddressInstance(it) }
        findNavController().popBackStack()
    }

    override fun onMapReady(p0: GoogleMap) {
        gMap = p0
        // Relies on `location` having been set before `getMapAsync` was called.
        drawMarker(LatLng(location.latitude, location.longitude))
        gMap.setOnMarkerDragListener(object: GoogleMap.OnMarkerDragListener{
            override fun onMarkerDrag(p0: Marker) {
            }

            override fun onMarkerDragEnd(p0: Marker) {
                if(marker != null){
                    // `drawMarker` also removes the old marker, so this removal is repeated there.
                    marker?.remove()
                }
                val latLng = LatLng(p0.position.latitude, p0.position.longitude)
                // Redraws at the drop point, which also moves `location` there and refreshes the
                // address text.
                drawMarker(latLng)
                analyticsManager.trackDetails(lifecycleScope, AnalyticsEventsEnum.MOVE_LOCATION_PIN.eventName, Properties().also {
                    it[AnalyticsKeysAndValuesEnum.USER_ID.value] = CommonFunctionHandler.getUserIDFromToken(token)
                })

            }

            override fun onMarkerDragStart(p0: Marker) {
            }

        })
    }
    private fun drawMarker(latLng: LatLng) {
        val markerOptions = MarkerOptions().position(latLng)
            .title("Your order will be delivered here")
            .snippet("Move pin to your exact location")
            .draggable(true)
        // Geocodes the point and updates `location` before the camera moves, so a later save uses
        // this point.
        updateLocationText(latLng.latitude, latLng.longitude)
        setCustomLocation(latLng.latitude, latLng.longitude)
        gMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        // The second animation replaces the first and centres the camera on the point at zoom
        // level 18.
        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,18f))
        marker?.remove()
        marker = gMap.addMarker(markerOptions)
        marker?.showInfoWindow()

    }

    // get user Address Object from Geocoder
    private fun getUserAddress(lat: Double, long: Double): UserAddress? {
        var locationList: List<Address> = emptyList()
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // At most one result is requested. If the list is empty, `[0]` throws, the general
            // handler shows the generic error toast, and the method returns null.
            locationList = listOf(geocoder.getFromLocation(lat, long, 1)[0])
        } catch (e: InvocationTargetException) {
            CommonFunctionHandler.showLongToast(requireContext(), R.string.slow_internet_connection_detected_error_msg)
        } catch (e: Exception) {
            CommonFunctionHandler.showLongToast(requireContext(), R.string.error_msg)
        }

        if (locationList.isNullOrEmpty()) {
            return null
        } else {
            val address = locationList[0]
            val userAddress = UserAddress( address.subLocality,  address.locality,  address.adminArea, address.countryName, address.postalCode)
            val addressLine = address.getAddressLine(0)
            // The first formatted address line is stored alongside the structured fields.
            userAddress.putCustomFullAddress(addressLine)
            return userAddress
        }
    }

    private fun getAddressLine(lat: Double, long: Double): String {
        // Any failure, including an empty result, is swallowed and leaves the text as "NA".
        var address = "NA"
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val list = geocoder.getFromLocation(lat, long, 1)
            address = list[0].getAddressLine(0).toString()
        } catch (e: Exception) {
        }
        return address
    }

    // a latitude of 0.0 means the device's last known location is used instead
    private fun getLocation(lat: Double, long: Double) {
        val task = fusedLocationProviderClient.lastLocation

        // A non-zero latitude is used directly. Otherwise the device's last location is awaited.
        // If that location is null, nothing is assigned and the map is never requested.
        if (lat != 0.0) {
            setCustomLocation(lat, long)
            showBottomAddressFragment()

        } else {
            task.addOnSuccessListener {
                if (it != null) {
                    location = it
                    showBottomAddressFragment()
                }
            }
        }
    }

    private fun showBottomAddressFragment() {
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // `onMapReady` runs later on this fragment and draws the marker at `location`.
        supportMapFragment.getMapAsync(this)
        val latitude = location.latitude
        val longitude = location.longitude
        updateLocationText(latitude, longitude)

    }

    private fun updateLocationText(latitude: Double, longitude: Double) {
        val userAddress = getUserAddress(latitude, longitude)

        userAddress?.let {
            // Shows the street, or the city when the street is null or empty. If geocoding fails,
            // both text views keep their previous values.
            if (it.street.equals("") || it.street == null) {
                binding.destination.text = it.city
            } else {
                binding.destination.text = it.street
            }
            // Performs a second, separate geocoder lookup just for the full address line.
            binding.destinationAddress.text = getAddressLine(latitude, longitude)
        }
    }

    fun onMyLocationButtonClick(){
        // Passing 0.0 forces `getLocation` to use the last known device location. When location
        // services are off, only an alert is shown.
        if (locationsHelper.isLocationEnabled()) getLocation(0.0, 0.0) else locationsHelper.showAlert()
    }

    fun saveLocation() {
        // The early return also skips the analytics event below, so that event is recorded only
        // when a point exists.
        if (!::location.isInitialized) {
            Toast.makeText(context, R.string.lat_long_access_error_msg, Toast.LENGTH_LONG).show()
            return
        } else {
            val userAddress =getUserAddress(location.latitude, location.longitude)
            // The sheet opens only if geocoding produced an address. A null address id is sent as
            // an empty string and a null address list as an empty list.
            userAddress?.let {
                BottomSheetEditAddressFragment(
                    userAddress, location.latitude, location.longitude, userAddressId = (userAddressId ?: ""), isFromProfileEdit = isFromProfileEdit, userAddressDataList = ( args.userAddressDataList?.toList() ?: emptyList()), locTag = locTag, authToken = token
                ){
                }.show(requireActivity().supportFragmentManager, "EditAddressBottomSheet")
            }

        }

        analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.CONFIRM_LOCATION_PRESSED.eventName,
            Properties().also {
                it[AnalyticsKeysAndValuesEnum.USER_ID.value] = CommonFunctionHandler.getUserIDFromToken(token)
            })
    }

    private fun setCustomLocation(latitude: Double, longitude: Double){
        // Replaces `location` with a new object holding only these coordinates, rather than
        // changing the previous one.
        location = Location("")
        location.latitude = latitude
        location.longitude = longitude
    }
}
