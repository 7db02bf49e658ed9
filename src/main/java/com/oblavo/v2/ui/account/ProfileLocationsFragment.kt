/*
 * Keeps the saved-address list in the activity-scoped UserAddressViewModel, and hands its
 * userAddressData both to this screen's adapter and to the add and edit sheets. On view creation
 * it reads the homepage's address id by callback. In a view-lifecycle coroutine it loads the token
 * and then fetches the list. getSavedAddresses is the one fetch path, used for the first load and
 * for the reload after an edit, and setAdapter runs only when it succeeds.
 */
package com.oblavo.v2.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.databinding.FragmentProfileLocationBinding
import com.oblavo.v2.presentation.adapter.ProfileLocationsAdapter
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel
import com.oblavo.v2.ui.fragments.BottomSheetEditAddressFragment
import com.oblavo.v2.ui.fragments.BottomSheetLocationFragment
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.oblavo.v2.utilities.DialogHelper
import com.oblavo.v2.utilities.LocationsHelper
import kotlinx.coroutines.launch

/**
 * "My addresses": lists the user's saved addresses, adds one through the location sheet and the
 * map, edits one in the edit-address sheet and deletes one after the delete dialog.
 */
class ProfileLocationsFragment : Fragment() {
    /**
     * activityViewModels gives the instance held by the activity, so other fragments of that
     * activity see the same state.
     */
    val viewModel: AppViewModel by activityViewModels()
    private val userAddressViewModel: UserAddressViewModel by activityViewModels()
    private lateinit var binding: FragmentProfileLocationBinding
    /**
     * Read when the add sheet is built, so a tap before loadAuthToken has finished passes whatever
     * the field held then.
     */
    var authToken: String = ""

    /**
     * The id of the address the homepage shows ("" when it shows another location).
     */
    var currentlySetUserAddressIdOnHomepage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.GONE)
        binding.locationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.arrowBack.setOnClickListener { findNavController().popBackStack() }
        binding.add.setOnClickListener {
            BottomSheetLocationFragment(
                sheetOpenedFrom = FragmentNamesEnum.ProfileLocationsFragment,
                _locTag = null,
                userDataAddressList = userAddressViewModel.userAddressData,
                isShowRecentSearchLocations = false,
                authToken = authToken,
                addressClickListener = NoOpLocationCallback
            ).show(requireActivity().supportFragmentManager, "BottomSheetDialogue")
        }
        // Set by callback, apart from the list fetch, so it can still be null while the list
        // shows.
        viewModel.readAddressIDFromDataStore { currentlySetUserAddressIdOnHomepage = it }
        viewLifecycleOwner.lifecycleScope.launch {
            loadAuthToken()
            // getSavedAddresses launches its own coroutine, so this one ends as soon as the fetch
            // is started.
            getSavedAddresses { setAdapter() }
        }
    }

    /**
     * Fetches the saved addresses into the shared view model; [callback] runs once they are there.
     */
    fun getSavedAddresses(callback: () -> Unit) {
        // Shown on every call and hidden before the result is checked; on failure the callback is
        // skipped and any adapter already set stays.
        binding.profileLocationShimmer.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val response = userAddressViewModel.getUserAddresses(authToken)
            binding.profileLocationShimmer.visibility = View.GONE
            if (response.isSuccessful && response.body() != null) {
                userAddressViewModel.updateUserAddressData(response.body()!!.data)
                callback()
            } else {
                CommonFunctionHandler.showLongToast(requireContext(), R.string.error_msg)
            }
        }
    }

    /**
     * Each call makes a new adapter over the current userAddressData, with deleteLocation and
     * editLocation as its row actions.
     */
    fun setAdapter() {
        binding.locationsRecyclerView.adapter =
            ProfileLocationsAdapter(userAddressViewModel.userAddressData, ::deleteLocation, ::editLocation)
    }

    /**
     * The homepage's address was deleted: the homepage goes back to the device's location, or to
     * no location (",") when the device has no fix.
     */
    fun getCurrentLocation() {
        val context = requireContext()
        // Cleared before the location lookup answers.
        viewModel.putAddressIDToDataStore("")
        LocationsHelper(requireActivity(), context).getLastLocation { loc ->
            val latLong = loc?.split(",")?.map { it.toDouble() }
            // A fix of "3.1,101.6" becomes [3.1, 101.6], which is turned into an address for the
            // view model; with no fix the address instance is left unchanged and the coordinates
            // become 0.0, 0.0.
            latLong?.let { CommonFunctionHandler.getUserAddress(context, it[0], it[1]) }?.let { viewModel.setUserAddressInstance(it) }
            viewModel.setLatLongOfUser(latLong?.get(0) ?: 0.0, latLong?.get(1) ?: 0.0)
        }
    }

    private fun deleteLocation(userAddress: UserAddressData) {
        // A row without an id sends an empty id to the delete call.
        val id = userAddress.address_id ?: ""
        // The delete request runs only when the dialog calls back, in the view's lifecycle scope.
        DialogHelper(requireContext(), requireActivity()).showDeleteLocationDialog {
            viewLifecycleOwner.lifecycleScope.launch {
                if (userAddressViewModel.deleteUserAddress(id, authToken).isSuccessful) {
                    RemoveLocationCallback(this@ProfileLocationsFragment, id).invoke()
                } else {
                    CommonFunctionHandler.showLongToast(requireContext(), R.string.error_msg)
                }
            }
        }
    }

    private fun editLocation(userAddress: UserAddressData) {
        // "3.1, 101.6" gives [3.1, 101.6]. An empty or null value gives [0.0], so getOrElse below
        // supplies 0.0 for the longitude. Any part that is not a number also becomes 0.0.
        val latLong = userAddress.latitudeLongitude.orEmpty().split(",").map { it.trim().toDoubleOrNull() ?: 0.0 }
        // When the sheet calls back, the list is fetched again, with ReloadAdapterAfterEdit(this)
        // as the callback run on success.
        BottomSheetEditAddressFragment(
            UserAddress(null, userAddress.city, userAddress.state, null, userAddress.pincode?.toString()),
            latLong.getOrElse(0) { 0.0 },
            latLong.getOrElse(1) { 0.0 },
            address = userAddress.address ?: "",
            userAddressId = userAddress.address_id ?: "",
            isFromProfilePage = true,
            userAddressDataList = userAddressViewModel.userAddressData,
            locTag = userAddress.nickname,
            authToken = authToken
        ) { getSavedAddresses(ReloadAdapterAfterEdit(this)) }.show(requireActivity().supportFragmentManager, "EditAddressBottomSheet")
    }
}
