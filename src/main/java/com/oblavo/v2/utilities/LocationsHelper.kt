/*
 * Gathers the location tasks for one activity: checking whether location providers are on, reading
 * the cached last location through the fused location client, asking for location permissions, and
 * prompting the user to open the system location settings. getLocation hands the last location to
 * its callback as a Location, while getLastLocation passes it on as a "latitude,longitude" string
 * or null. Every permission request uses request code 34, and a grant reported to
 * requestPermissionResult with that code starts getLastLocation.
 */
package com.oblavo.v2.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.oblavo.v2.R
import timber.log.Timber

class LocationsHelper (
    private val activity: FragmentActivity,
    private val context: Context
) {

    /**
     * Used by getLastLocation; getLocation obtains its own client each time it is called.
     */
    private var mFusedLocationClient: FusedLocationProviderClient
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Shared by both permission requests and compared in requestPermissionResult to recognise
     * replies to them.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34

    init {

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Checks the GPS provider only, unlike isLocationEnabled, which also accepts the network
     * provider.
     */
    fun isGPSOn () : Boolean {

        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    @SuppressLint("MissingPermission")
    fun getLocation(callback: (Location) -> Any) {

        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // checkPermission is true only when neither permission is granted, so holding either one
        // lets the read go ahead; otherwise both are requested and this call never invokes the
        // callback.
        if (checkPermission()) {
            ActivityCompat.requestPermissions(activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE)
        } else {
            // The last location can come back null, for example when no fix is cached, and then
            // the callback is skipped.
            mFusedLocationClient.lastLocation.addOnSuccessListener {
                it?.let {
                    callback(it)
                }
            }
        }


    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(callBack: (String?) -> Unit) {
        // Registered against the activity, so the listener is removed when the activity stops and
        // the callback may then not run.
        mFusedLocationClient!!.lastLocation.addOnCompleteListener(activity) { task ->
            if (task.isSuccessful && task.result != null) {
                // Latitude comes first, then longitude, joined by a comma: 48.85 and 2.35 give
                // "48.85,2.35".
                callBack("${task.result!!.latitude},${task.result!!.longitude}")
            } else {
                // A failure or a null result is logged and passed on as null.
                Timber.e("LOCATION_HELPER getLastLocation:exception", task.exception)
                callBack(null)
            }
        }
    }

    // True when neither fine nor coarse location permission is granted
    private fun checkPermission(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissionState2 = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return permissionState != PackageManager.PERMISSION_GRANTED
                && permissionState2 != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Unlike checkPermission, this returns true on a grant, and it looks only at coarse location.
     */
    fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for coarse location only; the user's answer arrives through the activity's permission
     * result callback.
     */
    fun startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    @SuppressLint("MissingPermission")
    fun requestPermissionResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {

        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // Only the first result is checked, which is coarse location for
            // startLocationPermissionRequest and fine location for getLocation's request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation {

                }
            }
        }
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True if either GPS or network location is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun showAlert() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.gps_dialog)
        // Without cancel, the dialog closes only through its two buttons.
        dialog.setCancelable(false)
        // The transparent window background lets the layout draw its own shape, and the window
        // spans the full width at content height.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val tvNo: TextView
        val tvYes: TextView
        tvNo = dialog.findViewById<View>(R.id.txt_no) as TextView
        tvYes = dialog.findViewById<View>(R.id.txt_yes) as TextView
        tvNo.setOnClickListener { dialog.dismiss() }
        // Dismisses first, then opens the system location source settings so the user can turn
        // location on.
        tvYes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        }
        dialog.show()
    }
}
