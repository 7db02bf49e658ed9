/*
 * Shows a bottom sheet where the user picks a delivery location in one of four ways: a saved
 * address, a recent search, a Places autocomplete result, or the current location. Saved and
 * recent picks are stored in the activity-scoped AppViewModel and reported through the caller's
 * callback, and then the sheet closes. Autocomplete and current-location picks instead open the
 * map service screen, on a route chosen by sheetOpenedFrom. All view setup happens in
 * onViewCreated, which must run before any click handler, because the handlers read the binding,
 * the adapter and the Places helpers set there.
 */
package com.oblavo.v2.ui.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.RecentSearchedLocation
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.databinding.FragmentBottomSheetLocationBinding
import com.oblavo.v2.presentation.adapter.RecentLocationsAdapter
import com.oblavo.v2.presentation.adapter.SavedLocationsAdapter
import com.oblavo.v2.presentation.adapter.SearchLocationsAdapter
import com.oblavo.v2.presentation.managers.dataSecurity.DataSecurityInterface
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.ui.account.ProfileLocationsFragmentDirections
import com.oblavo.v2.ui.cart.CartFragmentDirections
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.GooglePlacesHelper
import com.oblavo.v2.utilities.LocationsHelper
import com.oblavo.v2.utilities.RecentLocationsHelper
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.io.IOException
import javax.inject.Inject

/**
 * All state comes from constructor arguments. sheetOpenedFrom picks the navigation route, the
 * _locTag LiveData is cleared whenever a saved or recent address is chosen, and
 * addressClickListener defaults to a no-op, so callers that pass nothing get only the view model
 * updates.
 */
@AndroidEntryPoint
class BottomSheetLocationFragment(
    private val sheetOpenedFrom: FragmentNamesEnum = FragmentNamesEnum.HomeFragment,
    private val _locTag: MutableLiveData<String?>? = null,
    private val userDataAddressList: List<UserAddressData> = listOf(),
    private val isShowRecentSearchLocations: Boolean = true,
    private val isFromProfileEdit: Boolean = false,
    private val userAddressId: String? = null,
    private val locTag: String? = null,
    private val authToken: String = "",
    private val addressClickListener: (latLong: String, address: String, id: String) -> Unit = { _, _, _ -> }
) : Hilt_BottomSheetLocationFragment() {
    // Assigned in onCreateView, and the later lifecycle steps read it, so it must not be touched
    // before the view exists.
    internal lateinit var binding: FragmentBottomSheetLocationBinding

    @Inject
    lateinit var dataSecurityManager: DataSecurityInterface

    // Holds the saved-address list; putUserAddressDetailsToDataStore reads its address and tag
    // LiveData after a row is clicked.
    private lateinit var adapter: SavedLocationsAdapter
    private lateinit var placesClient: PlacesClient
    private lateinit var googlePlacesHelper: GooglePlacesHelper
    // Set in onViewCreated and used to hide the keyboard when an autocomplete result is tapped.
    internal lateinit var inputMethodManager: InputMethodManager
    // Copied from authToken in onViewCreated; every map-service navigation is skipped while it is
    // null or empty.
    private var accessToken: String? = null

    // Shared with the host activity, so values written here stay visible to the screens behind the
    // sheet after it closes.
    private val viewModel by activityViewModels<AppViewModel>()

    // These four lists run in parallel: the same index in each describes one recent search, and
    // all four are handed together to RecentLocationsAdapter.
    private var recentSearchedAddressList = mutableListOf<String>()
    private var recentSearchedStreetList = mutableListOf<String>()
    private var recentSearchedLocationsLatitudeList = mutableListOf<Double>()
    private var recentSearchedLocationsLongitudeList = mutableListOf<Double>()

    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBottomSheetLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
        // collapsed height, and the sheet opens fully expanded.
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        accessToken = authToken

        binding.learningActivityViewModel = viewModel
        binding.bottomSheetLocationFragment = this
        binding.lifecycleOwner = viewLifecycleOwner

        // Places must be initialized before createClient on the next line.
        Places.initializeWithNewPlacesApiEnabled(
            requireContext(),
            dataSecurityManager.doBase64Decryption("QUl6YVN5QXpVejFweDF2MEZwVlRoQ2poajBoSm9BdmpuQVFlYnBv")
        )
        placesClient = Places.createClient(requireContext())
        googlePlacesHelper = GooglePlacesHelper(requireContext())

        binding.gpsIcon.setOnClickListener {
            accessCurrentLocation()
        }

        binding.useCurrentLocationText.setOnClickListener {
            viewModel.analytics.trackDetails(
                lifecycleCoroutineScope = this.lifecycleScope,
                event = AnalyticsEventsEnum.USE_CURRENT_LOCATION_PRESSED.eventName,
                properties = Properties().apply {
                    put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
                }
            )
            accessCurrentLocation()
        }


        // recyclerViews is the container for the saved and recent lists; it is hidden when there
        // are no saved addresses and again once search results arrive.
        if (userDataAddressList.isEmpty()) {
            binding.recyclerViews.visibility = View.GONE
        } else {
            binding.recyclerViews.visibility = View.VISIBLE
        }

        // The adapter is seeded with the view model's current tag and address. A click stores the
        // choice first, then notifies the caller, then closes the sheet, so the callback already
        // sees the updated view model.
        adapter = SavedLocationsAdapter(
            userDataAddressList,
            viewModel.tag.value ?: "",
            viewModel.address.value ?: ""
        ) { latLong, address, addressID ->
            putUserAddressDetailsToDataStore(latLong,addressID)
            addressClickListener(latLong,address,addressID)
            dismiss()
        }

        // With no saved addresses, both the heading and its list are hidden, but the empty adapter
        // is still attached below.
        if (userDataAddressList.isEmpty()) {
            binding.savedLoc.visibility = View.GONE
            binding.savedLocationsRecyclerView.visibility = View.GONE
        }

        binding.savedLocationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.savedLocationsRecyclerView.adapter = adapter

        doRecentLocationListing(isShowRecentSearchLocations)

        binding.locationSearchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.analytics.trackDetails(
                    lifecycleCoroutineScope = this.lifecycleScope,
                    event = AnalyticsEventsEnum.SEARCH_LOCATION_CLICKED.eventName,
                    properties = Properties().apply {
                        put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
                    }
                )
            }
        }

        binding.locationSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke starts a new search, and each response replaces the results adapter,
            // so a later response always overwrites the list shown. Here view is onViewCreated's
            // view, used only as the keyboard's window anchor.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.locationSearchView.setBackgroundResource(R.drawable.search_bg)
                googlePlacesHelper.searchForPlace(s.toString()) { autoCompleteResponse ->
                    val searchAdapter =
                        SearchLocationsAdapter(

                            autoCompleteResponse,
                            requireContext()
                        ) { prediction ->
                            CommonFunctionHandler.hideSoftKeyboardBottomSheet(
                                inputMethodManager,
                                view
                            )
                            fetchPlace(prediction)
                        }
                    binding.searchLocationsRecyclerView.layoutManager =
                        LinearLayoutManager(requireContext())
                    binding.searchLocationsRecyclerView.adapter = searchAdapter
                    binding.recyclerViews.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // Clears the caller's tag LiveData and then persists the adapter's address and tag, using
    // "Address" and "Tag" when these are null. Coordinates are updated only if latLong holds a
    // comma: "12.5,77.6" gives 12.5 and 77.6, and an empty half such as ",77.6" becomes 0.0.
    // Without a comma the stored coordinates are left as they were.
    private fun putUserAddressDetailsToDataStore(latLong: String,addressID: String) {
        _locTag?.value = null

        viewModel.putAddressToDataStore(adapter.address.value ?: "Address")
        viewModel.putTagToDataStore(adapter.tag.value ?: "Tag")
        viewModel.putAddressIDToDataStore(addressID)
        if (latLong.contains(",")) {
            val latLongList = latLong.split(",")
            val lat = latLongList[0]
            val long = latLongList[1]
            viewModel.setLatLongOfUser(
                if (lat == "") "0.0".toDouble() else lat.toDouble(),
                if (long == "") "0.0".toDouble() else long.toDouble()
            )
        }

    }

    // Shifts the layout up while the soft keyboard covers more than 20% of the screen
    private fun setKeyBoardHeight() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.20) {
                handleViewForKeyboard(true, keypadHeight)
            } else {
                handleViewForKeyboard(false, keypadHeight)
            }
        }
    }

    private fun handleViewForKeyboard(isKeyBoardOpen: Boolean, keypadHeight: Int) {
        val layoutParams: ViewGroup.MarginLayoutParams =
            binding.landingLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (isKeyBoardOpen) {
            layoutParams.setMargins(
                0,
                0,
                0,
                keypadHeight
            ) // Set the bottom margin to the keyboard height
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        binding.landingLayout.layoutParams = layoutParams
    }

    // Resolves the prediction to a place and forwards its LatLng, so an autocomplete pick opens
    // the map service at that point.
    internal fun fetchPlace(prediction: AutocompletePrediction) {
        googlePlacesHelper.fetchPlace(prediction) {
            it.location.apply {
                navigateWithSelectedAddress(latitude, longitude)
            }
        }
    }

    private fun navigateWithSelectedAddress(latitude: Double, longitude: Double) {
        handleFragmentCalledFrom(latitude, longitude)
    }

    // If location services are on, this navigates with the default 0.0, 0.0 coordinates, leaving
    // the map service to find the device position; if they are off, it shows the helper's alert
    // and the sheet stays open.
    private fun accessCurrentLocation() {
        val locationsHelper = LocationsHelper(requireActivity(), requireContext())
        if (locationsHelper.isLocationEnabled()) {
            handleFragmentCalledFrom()
        } else {
            locationsHelper.showAlert()
        }
    }


    // The three openMapService methods convert the Double coordinates to Float for the navigation
    // arguments, then navigate and close the sheet. With an empty token nothing happens and the
    // sheet stays open.
    private fun openMapServiceFromHomeFragment(latitude: Double = 0.0, longitude: Double = 0.0) {
        if (!accessToken.isNullOrEmpty()) {
            // The Home and Cart routes pass the caller's current tag, false and a null address id,
            // so the map service does not treat the pick as a profile edit.
            val action = HomeFragmentDirections.actionHomeFragmentToMapService(
                accessToken ?: "",
                latitude.toFloat(),
                longitude.toFloat(),
                _locTag?.value,
                false,
                null,
                userDataAddressList.toTypedArray()
            )
            findNavController().navigate(action)
            dismiss()
        }
    }

    private fun openMapServiceFromCartFragment(latitude: Double = 0.0, longitude: Double = 0.0) {
        if (!accessToken.isNullOrEmpty()) {
            val action = CartFragmentDirections.actionCartFragmentToMapService(
                accessToken ?: "",
                latitude.toFloat(),
                longitude.toFloat(),
                _locTag?.value,
                false,
                null,
                userDataAddressList.toTypedArray()
            )
            findNavController().navigate(action)
            dismiss()
        }
    }

    private fun openMapServiceFromProfileLocationFragment(
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ) {
        if (!accessToken.isNullOrEmpty()) {
            // Only the profile route forwards locTag, isFromProfileEdit and userAddressId, which
            // lets the map service edit an existing address.
            val action =
                ProfileLocationsFragmentDirections.actionProfileLocationsFragmentToMapService(
                    accessToken ?: "",
                    latitude.toFloat(),
                    longitude.toFloat(),
                    locTag,
                    isFromProfileEdit,
                    userAddressId,
                    userDataAddressList.toTypedArray()
                )
            findNavController().navigate(action)
            dismiss()
        }
    }

    // Any other sheetOpenedFrom value falls into the empty branch, so the pick neither navigates
    // nor dismisses the sheet.
    private fun handleFragmentCalledFrom(latitude: Double = 0.0, longitude: Double = 0.0) {
        when (sheetOpenedFrom) {
            FragmentNamesEnum.HomeFragment -> {
                openMapServiceFromHomeFragment(latitude, longitude)
            }

            FragmentNamesEnum.CartFragment -> {
                openMapServiceFromCartFragment(latitude, longitude)
            }

            FragmentNamesEnum.ProfileLocationsFragment -> {
                openMapServiceFromProfileLocationFragment(latitude, longitude)
            }

            else -> {}
        }
    }

    // When recent searches are turned off, only the heading and border are hidden and no adapter
    // is attached. Otherwise the four lists are reloaded from the view model, and visibility
    // depends only on the address list being empty.
    private fun doRecentLocationListing(isShowRecentSearchLocations: Boolean) {
        if (!isShowRecentSearchLocations) {
            binding.recentLoc.visibility = View.GONE
            binding.border2.visibility = View.GONE
        } else {
            val recentLocationsHelper = RecentLocationsHelper(viewModel)
            recentSearchedStreetList = recentLocationsHelper.getRecentSearchedStreet().toMutableList()
            recentSearchedAddressList = recentLocationsHelper.getRecentSearchedAddress().toMutableList()
            recentSearchedLocationsLatitudeList =
                recentLocationsHelper.getRecentSearchedLocationsLatitude().toMutableList()
            recentSearchedLocationsLongitudeList =
                recentLocationsHelper.getRecentSearchedLocationsLongitude().toMutableList()

            if (recentSearchedAddressList.size == 0) {
                binding.recentLoc.visibility = View.GONE
                binding.border2.visibility = View.GONE
            } else {
                binding.recentLoc.visibility = View.VISIBLE
                binding.border2.visibility = View.VISIBLE
            }

            val recentLocationsAdapter = RecentLocationsAdapter(
                recentSearchedAddressList,
                recentSearchedStreetList,
                recentSearchedLocationsLatitudeList,
                recentSearchedLocationsLongitudeList
            ) {
                // A recent pick updates the view model, then reports "lat,long" and "street,
                // address" with an empty id, since recent searches carry no saved-address id.
                moveToHomeFragment(it)
                addressClickListener("${it.latitude},${it.longitude}", "${it.street}, ${it.address}","")
                dismiss()
            }
            binding.recentLocationsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            binding.recentLocationsRecyclerView.adapter = recentLocationsAdapter
        }
    }

    // Clears the caller's tag and then reverse-geocodes the coordinates. If the lookup throws an
    // IOException, only the coordinates are stored. When the result has no street, its city, if
    // present, becomes the stored tag.
    private fun moveToHomeFragment(it: RecentSearchedLocation) {
        _locTag?.value = null

        // The geocoder may go to the network, so it runs off the main thread, in the activity's
        // view model, since the sheet closes right after this.
        val context = requireContext().applicationContext
        viewModel.viewModelScope.launch {
            val userAddressClass = try {
                withContext(Dispatchers.IO) { getUserAddress(context, it.latitude, it.longitude) }
            } catch (e: IOException) {
                null
            }
            if (userAddressClass != null && userAddressClass.street == null) {
                userAddressClass.city?.let { it1 ->
                    viewModel.putTagToDataStore(
                        it1
                    )
                }
            }
            if (userAddressClass != null) viewModel.setUserAddressInstance(userAddressClass)
            viewModel.setLatLongOfUser(it.latitude, it.longitude)
        }
    }

    // Uses only the first geocoder match and maps subLocality, locality, adminArea, countryName
    // and postalCode into UserAddress. getFromLocation blocks the calling thread, which is why the
    // caller runs it on Dispatchers.IO.
    private fun getUserAddress(context: Context, lat: Double, long: Double): UserAddress {
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>? = geocoder.getFromLocation(lat, long, 1)
        // No match is raised as an IOException, so the caller handles "nothing found" the same way
        // as a failed lookup.
        val address: Address = addresses?.firstOrNull() ?: throw IOException("No address found")
        val userAddress = UserAddress(
            address.subLocality /*street1*/,
            address.locality /*city*/,
            address.adminArea /*state*/,
            address.countryName /*country*/,
            address.postalCode /*postal_code*/,
        )
        // The first address line becomes the custom full address, alongside the separate fields.
        userAddress.putCustomFullAddress(address.getAddressLine(0))
        return userAddress

    }

}
