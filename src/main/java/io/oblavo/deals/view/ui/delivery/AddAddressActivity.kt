/*
 * Collects a delivery address in a form and sends it to the server through MainActivityViewModel.
 * With no "address_id" extra, saving adds a new address; with one, it updates that address, and
 * the delete button becomes visible. The location sent is latLong, built from the latitude and
 * longitude stored in Preferences. Once the map is ready it gets a click listener holding the map
 * and this activity, and getAddress fills the text fields from a geocoded point. Each server
 * answer is taken once, and the screen closes on success.
 */
package io.oblavo.deals.view.ui.delivery

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.oblavo.deals.R
import io.oblavo.deals.model.UserAddressBody
import io.oblavo.deals.view.Store.Preferences
import io.oblavo.deals.view.ui.DisplayAlert
import io.oblavo.deals.viewmodel.MainActivityViewModel
import java.util.Locale

/**
 * Adds a delivery address, or with "address_id" updates or deletes that one. The point is the
 * device's location until the user taps the map or picks a searched place.
 */
class AddAddressActivity : AppCompatActivity() {

    val TAG = "AddAddressActivity"
    var isMarkerChanged = false
    var latitude = ""
    var longitude = ""
    var latLong = ""
    /**
     * Null until getMapAsync's callback runs, which happens after onCreate has returned.
     */
    var GMap: GoogleMap? = null
    lateinit var address: EditText
    lateinit var postCode: EditText
    lateinit var city: EditText
    lateinit var state: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        address = findViewById(R.id.address_line)
        postCode = findViewById(R.id.address_postcode)
        city = findViewById(R.id.address_city)
        state = findViewById(R.id.address_state)
        latitude = Preferences.getGeoLocationLat(this).orEmpty()
        longitude = Preferences.getGeoLocationLong(this).orEmpty()
        // Joined as "lat,long", the form the save body carries; with nothing stored it is just
        // ",".
        latLong = "$latitude,$longitude"
        (supportFragmentManager.findFragmentById(R.id.add_address_map) as SupportMapFragment).getMapAsync { map ->
            GMap = map
            map.setOnMapClickListener(AddAddressMapClickListener(map, this))
        }

        val viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]
        val token = Preferences.getAccessToken(this)
        val addressId = intent.getStringExtra("address_id")
        val nickname = findViewById<EditText>(R.id.address_nickname)
        findViewById<View>(R.id.save_address).setOnClickListener {
            // A postcode that is not a whole number, such as an empty field or "43 000", is sent
            // as 0.
            val body = UserAddressBody(nickname.text.toString(), latLong, address.text.toString(), postCode.text.toString().toIntOrNull() ?: 0,
                city.text.toString(), state.text.toString(), "", false)
            val saved = if (addressId == null) viewModel.addUserAddressModel(token, body) else viewModel.updateUserAddressModel(token, addressId, body)
            // An answer with data counts as success and closes the screen; otherwise the server's
            // detail is shown and the form stays for another try.
            saved!!.once(this) { if (it.data != null) finish() else DisplayAlert().display_alert(this, it.detail.orEmpty()) }
        }
        findViewById<View>(R.id.delete_address).apply {
            visibility = if (addressId == null) View.GONE else View.VISIBLE
            // Only reachable with an address id, since the button is hidden otherwise; the screen
            // closes whatever the answer is.
            setOnClickListener { viewModel.removeUserAddressModel(token, addressId)!!.once(this@AddAddressActivity) { finish() } }
        }
    }

    /** Fills the form from the address the device's geocoder gives for the tapped point. */
    fun getAddress(latLng: LatLng) {
        // A geocoder error or an empty result ends here and leaves the form as the user typed it.
        val found = try {
            Geocoder(this, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return
        address.setText(found.getAddressLine(0))
        postCode.setText(found.postalCode)
        city.setText(found.locality)
        state.setText(found.adminArea)
    }
}
