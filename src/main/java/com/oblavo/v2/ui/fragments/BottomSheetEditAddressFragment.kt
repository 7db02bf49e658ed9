/*
 * Shows a bottom sheet where the user adds house number, street, landmark, extra details and a
 * Home, Office or custom tag to a picked location, then saves it. saveLocation is the entry point:
 * it settles the tag, then either posts a new address or updates an existing one through
 * UserAddressViewModel. On an OK reply it stores the address locally through AppViewModel and
 * closes the sheet. Mutable fields such as address, userAddressId, isSaveAddressToServer and
 * isAddressUpdated carry state between these steps, so a successful post switches later saves to
 * the update path.
 */
package com.oblavo.v2.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.Constants
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.enums.StatusCodeEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.useraddress.PostUserAddressResponse
import com.oblavo.v2.data.models.useraddress.UserAddress
import com.oblavo.v2.data.models.useraddress.UserAddressData
import com.oblavo.v2.data.models.useraddress.UserAddressRequestBody
import com.oblavo.v2.databinding.FragmentBottomSheetEditAddressBinding
import com.oblavo.v2.presentation.managers.AnalyticsManager
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.UserAddressViewModel
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Every argument has a default so the class can be built without arguments. lat, long, address,
 * userAddressId, isFromProfileEdit and userAddressDataList are vars; of these, address and
 * userAddressId are reassigned during a save.
 */
@AndroidEntryPoint
class BottomSheetEditAddressFragment(
    private val userAddress: UserAddress = UserAddress(null, null, null, null, null),
    private var lat: Double = 0.0,
    private var long: Double = 0.0,
    private var address: String = "",
    private var userAddressId: String = "",
    private val isFromProfilePage: Boolean = false,
    private var isFromProfileEdit: Boolean = false,
    private var userAddressDataList: List<UserAddressData> = listOf(),
    private val locTag: String? = null,
    private val authToken: String = "",
    private val callback: () -> Unit = {},
) : Hilt_BottomSheetEditAddressFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentBottomSheetEditAddressBinding
    private val viewModel: AppViewModel by activityViewModels()
    private val userAddressViewModel: UserAddressViewModel by activityViewModels()
    // Becomes true on the first update save and stays true, so checkAndGetAddress and
    // getUpdatedAddress reuse the stored address text instead of building it again.
    private var isAddressUpdated = false

    // Holds the text of the chosen tag, a custom tag typed under Others, or a fallback to street
    // or city once a save starts; null until one of those sets it.
    private var addressTag: String? = null
    // Flips to true after a successful post, so a second saveLocation call takes the update path
    // and homepage storage is refreshed.
    private var isSaveAddressToServer = false

    private var houseNo = ""
    private var street: String? = null
    private var landMark: String? = null
    private var additionalDetails: String? = null
    // Stays empty until the data store read started in onViewCreated completes, so comparisons
    // made before then use the empty string.
    private var currentlySetUserAddressIdOnHomepage: String = ""


    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetEditAddressBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touch the lazy delegate so the shared view model is created
        userAddressViewModel
        binding.learningActivityViewModel = this.viewModel
        binding.bottomSheetEditAddressFragment = this
        binding.lifecycleOwner = viewLifecycleOwner

        if (isFromProfilePage) {
            // Profile flows show the address passed in; other flows show the text built from the
            // picked UserAddress.
            binding.fullAddress.setText(address)
            binding.edit.visibility = View.VISIBLE
        } else {
            binding.fullAddress.setText(userAddress.getAddress())
        }
        this.viewModel.readAddressIDFromDataStore {
            currentlySetUserAddressIdOnHomepage = it
        }


        // Runs before the checked listener is added below, so the pre-selection does not reach
        // that listener; setPreSelectedLocationTag styles the buttons itself.
        if (isFromProfileEdit || isFromProfilePage) { locTag?.let { setPreSelectedLocationTag(it) } }
        setOnToggleButtonSelectedListener()

        // Each field tap sends its own analytics event carrying the user id decoded from
        // authToken.
        binding.houseNoText.setOnClickListener { analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.HOUSE_NUM_CLICKED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )}
        binding.streetText.setOnClickListener { analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.STREET_CLICKED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )}
        binding.landmarkText.setOnClickListener { analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.LANDMARK_CLICKED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )}
        binding.additionalDetailsText.setOnClickListener { analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.ADDITIONAL_INFO_CLICKED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )}
        // The listener is on the group view, not on the three buttons, so it is separate from the
        // checked listener set up in setOnToggleButtonSelectedListener.
        binding.toggleButtonGroup.setOnClickListener { analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.ADDRESS_TAG_CLICKED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )}

        binding.edit.setOnClickListener { openBottomSheetLocationFragment() }
    }

    // Closes this sheet before opening the location picker in edit mode with the same id, tag and
    // list, and an empty result callback. The picker is shown on the activity's fragment manager,
    // so it does not belong to the sheet being dismissed.
    private fun openBottomSheetLocationFragment() {
        dismiss()
        BottomSheetLocationFragment(
            sheetOpenedFrom = FragmentNamesEnum.ProfileLocationsFragment,
            _locTag = MutableLiveData(""),
            userDataAddressList = userAddressDataList,
            isFromProfileEdit = true,
            userAddressId = userAddressId,
            locTag = locTag,
            authToken = authToken,
        ) { _, _, _ ->
        }.show(requireActivity().supportFragmentManager, "BottomSheetDialogue")
    }

    // Opens the sheet fully expanded and skips the collapsed state, so dragging down dismisses it
    // instead of leaving it half shown.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    // A tag matching neither the Home nor the Office button text is treated as custom: Others is
    // checked and the tag is shown in the edit field. For example, "Gym" checks Others and fills
    // the field with "Gym".
    private fun setPreSelectedLocationTag(locTag: String){
        when {
            binding.home.text == locTag -> {
                binding.home.isChecked = true
                addressTag = getAddressTag(binding.home, binding.office, binding.others)
            }
            binding.office.text == locTag -> {
                binding.office.isChecked = true
                addressTag = getAddressTag(binding.office, binding.home, binding.others)
            }
            else -> {
                binding.others.isChecked = true
                binding.othersText.visibility = View.VISIBLE
                binding.othersText.setText(locTag)
                addressTag = getAddressTag(binding.others, binding.office, binding.home)
            }
        }
    }

    // Only check events are handled. Picking Home or Office hides and clears the custom text, so
    // setAddressTag will not later override that choice with stale text.
    private fun setOnToggleButtonSelectedListener(){
        binding.toggleButtonGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    binding.home.id -> {
                        binding.othersText.visibility = View.GONE
                        binding.othersText.setText("")
                        addressTag = getAddressTag(binding.home, binding.office, binding.others)
                    }
                    binding.office.id -> {
                        binding.othersText.visibility = View.GONE
                        binding.othersText.setText("")
                        addressTag = getAddressTag(binding.office, binding.home, binding.others)
                    }
                    binding.others.id -> {
                        binding.othersText.visibility = View.VISIBLE
                        addressTag = getAddressTag(binding.others, binding.office, binding.home)
                    }
                }
            }
        }
    }

    // Highlights the first button, greys out the other two and returns the first button's label as
    // the tag value.
    private fun getAddressTag(
        buttonSelected: MaterialButton,
        buttonUnselected: MaterialButton,
        buttonUnselected2: MaterialButton
    ): String {
        buttonSelected.setBackgroundColor(Color.WHITE)
        buttonSelected.setTextColor(Color.BLACK)
        buttonUnselected.setBackgroundColor(resources.getColor(R.color.toggle_button_color))
        buttonUnselected.setTextColor(resources.getColor(R.color.toggle_button_text_color))
        buttonUnselected2.setBackgroundColor(resources.getColor(R.color.toggle_button_color))
        buttonUnselected2.setTextColor(resources.getColor(R.color.toggle_button_text_color))
        return buttonSelected.text.toString()
    }

    // Shows the spinner and hides the save button until a network reply restores them. Profile
    // flows, or a second call after a successful post, update the existing address; otherwise a
    // new address is posted. The analytics event is sent at once, before any reply.
    fun saveLocation() {
        changeVisibilityOfSaveLocationButton(View.VISIBLE, View.GONE)
        setAddressTag()

        if (isFromProfilePage || isFromProfileEdit || isSaveAddressToServer) {
            updateUserAddress {
                checkAndSaveDataToLocalStorage()
            }
        } else {
            saveDataToServer {
                saveDataToLocalStorage {}
            }
        }
        analyticsManager.trackDetails(
            lifecycleScope,
            AnalyticsEventsEnum.SAVE_ADDRESS_PRESSED.eventName,
            Properties().apply {
                put(AnalyticsKeysAndValuesEnum.USER_ID.value, CommonFunctionHandler.getUserIDFromToken(authToken))
            }
        )
    }

    // After an update, local storage is rewritten only when the edited id equals the homepage id,
    // or when the address was just posted from this sheet.
    private fun checkAndSaveDataToLocalStorage() {
        if (currentlySetUserAddressIdOnHomepage == userAddressId || isSaveAddressToServer){
            saveDataToLocalStorage {}
        }
    }

    // Non-empty custom text beats the toggled tag. With no tag at all, the picked address's
    // street, else its city, becomes the tag, which may still be null.
    private fun setAddressTag() {
        val others = binding.othersText.text.toString()
        if (others != ""){
            addressTag = others
        }
        if (addressTag == null){
            addressTag = userAddress.street ?: userAddress.city
        }
    }

    private fun changeVisibilityOfSaveLocationButton(spinnerVisibility: Int, saveButtonVisibility: Int){
        binding.saveLocationSpinnerContainer.visibility = spinnerVisibility
        binding.confirmLocationButton.visibility = saveButtonVisibility
    }

    // On the profile page the plain address string goes to the data store and the given callback
    // runs. In the other branch that callback is not invoked; the constructor's callback runs
    // later, when setUserAddressInstance completes.
    private fun saveDataToLocalStorage(callback: () -> Unit) {
        val address = if (isFromProfilePage) checkAndGetAddress()  else getUserAddress().getAddress()

        if (isFromProfilePage) {
            viewModel.putAddressToDataStore(address)
            callback()
        } else {
            saveDataToLocalStorageWithViewModel(address)
        }
    }

    // The first call builds the address from the fields through getAddress; after an update has
    // run, the stored address text is returned as is.
    private fun checkAndGetAddress(): String {
        return if (!isAddressUpdated) getAddress() else address
    }

    // The recent search entry is titled with the typed or picked street, else the city, else
    // Constants.CURRENT_LOCATION. Inside setUserAddressInstance's completion block, callback
    // refers to the constructor's callback, since this method has no parameter by that name.
    private fun saveDataToLocalStorageWithViewModel(userAddress: String) {
        viewModel.apply {
            saveRecentSearchedAddressAndStreet(
                getUserAddress().street ?: (getUserAddress().city ?: Constants.CURRENT_LOCATION),
                userAddress
            )
            setLatLongOfUser(lat, long)
            saveRecentSearchedAddressLatitudeAndLongitude(lat, long)
            setUserAddressInstance(getUserAddress()) { callback() }
            setLatLongOfUser(lat, long)
        }
    }

    // Builds the POST body from the form: lat and long become one "lat,long" string, for example
    // 12.9 and 77.6 give "12.9,77.6". A missing state becomes an empty string, and isPrimary is
    // always false.
    private fun saveDataToServer(saveDataToLocalStorageCallback: () -> Unit) {
        val latLongString = "$lat,$long"
        val userAddress = getUserAddress()
        val requestBody = UserAddressRequestBody(
            nickName = addressTag,
            latitudeLongitude = latLongString,
            address = userAddress.getAddress(),
            pinCode = userAddress.pinCode?.toInt(),
            city = userAddress.city,
            state = userAddress.state ?: "",
            note = binding.additionalDetailsText.text.toString(),
            isPrimary = false
        )
        postUserAddress(requestBody, saveDataToLocalStorageCallback)
    }

    // The token is fetched from AppViewModel inside the coroutine, not taken from the
    // constructor's authToken. A failed reply only restores the save button and leaves the spinner
    // hidden.
    private fun postUserAddress(
        userAddressRequestBody: UserAddressRequestBody,
        saveDataToLocalStorageCallback: () -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val authToken = viewModel.getToken()
            val response =
                userAddressViewModel.postUserAddress(userAddressRequestBody, authToken)
            changeVisibilityOfSaveLocationButton(View.GONE, View.VISIBLE)
            if (response.isSuccessful) {
                // From here on, saves go to the update path and homepage storage is refreshed. If
                // the reply is already-reported, handleAlreadyReportedStatusCodeEvent retries
                // saveLocation with this flag set, so the retry updates the matching existing
                // address.
                isSaveAddressToServer = !isSaveAddressToServer
                handleResponse(response, "POST") {
                    saveDataToLocalStorageCallback()
                }
            }
        }
    }

    private fun updateUserAddress(
        saveDataToLocalStorageCallback: () -> Unit,
    ) {
        val updatedAddress = getUpdatedAddress()
        // This is set only after `getUpdatedAddress` has run, so the first save builds the address
        // from the fields. Later reads through `checkAndGetAddress` then reuse the stored text.
        isAddressUpdated = true

        val latLongString = "$lat,$long"
        val requestBody = UserAddressRequestBody(
            nickName = addressTag,
            latitudeLongitude = latLongString,
            address = updatedAddress,
            pinCode = userAddress.pinCode?.toInt(),
            city = userAddress.city,
            state = userAddress.state ?: "",
            note =  binding.additionalDetailsText.text.toString(),
            isPrimary = false
        )

        updateUserAddress(requestBody, saveDataToLocalStorageCallback)
    }

    // In the profile-edit flow the address is always rebuilt. Otherwise, after an earlier update,
    // the stored text is reused. Before that, the profile page builds it through getAddress and
    // other flows from getUserAddress.
    private fun getUpdatedAddress(): String {
        return if (isAddressUpdated && !isFromProfileEdit) address
        else if (isFromProfilePage) getAddress() else getUserAddress().getAddress()
    }

    // Unlike the post path, this one does not check isSuccessful; handleResponse acts only on the
    // OK and already-reported codes and ignores any other.
    private fun updateUserAddress(
        userAddressRequestBody: UserAddressRequestBody,
        saveDataToLocalStorageCallback: () -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val authToken = viewModel.getToken()
            val response =
                userAddressViewModel.updateUserAddress(userAddressRequestBody, userAddressId, authToken)
            changeVisibilityOfSaveLocationButton(View.GONE, View.VISIBLE)
            handleResponse(response, "UPDATE") {
                saveDataToLocalStorageCallback()
            }
        }
    }

    private fun handleResponse(
        response: Response<PostUserAddressResponse>,
        action: String,
        saveDataToLocalStorageCallback: () -> Unit,
    ) {
        if (response.code() == StatusCodeEnum.Ok.value) {
            handleOkStatusCodeEvent(response, action, saveDataToLocalStorageCallback)
        } else if (response.code() == StatusCodeEnum.AlreadyReported.value) {
            handleAlreadyReportedStatusCodeEvent()
        }
    }

    // Looks for an existing address whose nickname equals the current tag, ignoring case, and
    // takes its id. The location is set on AppViewModel only when that id is the homepage one or a
    // post just succeeded. saveLocation then runs again with the new id.
    private fun handleAlreadyReportedStatusCodeEvent() {
        userAddressDataList.forEach { data ->
            if (data.nickname.toString().equals(addressTag, ignoreCase = true)) {
                userAddressId = data.address_id ?: ""
                if (currentlySetUserAddressIdOnHomepage == userAddressId || isSaveAddressToServer){
                    viewModel.setLatLongOfUser(lat, long)
                }
            }
        }
        saveLocation()
    }

    // Local storage is written first. A post then stores the new id and leaves; an update runs the
    // constructor callback and then decides whether to navigate.
    private fun handleOkStatusCodeEvent(
        response: Response<PostUserAddressResponse>,
        action: String,
        saveDataToLocalStorageCallback: () -> Unit
    ) {
        saveDataToLocalStorageCallback()

        if (action == "POST") {
            handlePostAction(response)
        } else if (action == "UPDATE") {
            callback()
            handleUpdateAction()
        }
    }

    // With no address_id in the body, nothing is stored and the sheet stays open.
    private fun handlePostAction(response: Response<PostUserAddressResponse>) {
        response.body()?.data?.address_id?.let {
            viewModel.putAddressIDToDataStore(it) {
                navigateToParentFragment()
            }
        }
    }

    // An update of the homepage address, or one following a post, refreshes homepage state.
    // Otherwise the sheet closes, and the profile-edit flow also pops the back stack.
    private fun handleUpdateAction() {
        if (currentlySetUserAddressIdOnHomepage == userAddressId || isSaveAddressToServer){
            updateAddressOnHomepage()
        }else{
            if (isFromProfileEdit){
                dismiss()
                findNavController().popBackStack()
            }else{
                dismiss()
            }
        }
    }

    // After a post, the id found or created is saved as the homepage id before navigating;
    // otherwise the stored id is left as is.
    private fun updateAddressOnHomepage() {
        if (isSaveAddressToServer){
            viewModel.putAddressIDToDataStore(userAddressId) {
                navigateToParentFragment()
            }
        } else {
            navigateToParentFragment()
        }
    }

    // The tag falls back to street or city as in setAddressTag, and null is stored as the text
    // "null" through toString. Only flows outside the profile page pop the back stack after
    // dismissing.
    private fun navigateToParentFragment(){
        if (addressTag == null) {
            addressTag = userAddress.street ?: userAddress.city
        }
        viewModel.putTagToDataStore(addressTag.toString())

        dismiss()
        if (!isFromProfilePage) {
            findNavController().popBackStack()
        }
    }

    // A non-empty typed street replaces the picked one; house number, landmark and details always
    // come from the fields. City, state, country and pin code are kept from the picked address.
    private fun getUserAddress(): UserAddress {
        houseNo = binding.houseNoText.text.toString()
        street = binding.streetText.text.toString()
        landMark = binding.landmarkText.text.toString()
        additionalDetails = binding.additionalDetailsText.text.toString()

        val updatedUserAddress = if (!street.equals("") && street != null) {
            UserAddress(
                houseNo,
                street!!,
                landMark,
                userAddress.city,
                userAddress.state,
                userAddress.country,
                userAddress.pinCode,
                additionalDetails
            )
        } else {
            UserAddress(
                houseNo,
                userAddress.street,
                landMark,
                userAddress.city,
                userAddress.state,
                userAddress.country,
                userAddress.pinCode,
                additionalDetails
            )
        }

        updatedUserAddress.putCustomFullAddress(userAddress.getAddress())

        return updatedUserAddress
    }

    // Prepends non-empty fields to the address field and keeps the result there, so each call
    // builds on the previous text. For example, address "Main Rd, Pune", house "12", landmark
    // "Park" and the other fields empty give "12, Park, Main Rd, Pune".
    private fun getAddress(): String{
        houseNo = binding.houseNoText.text.toString()
        street = binding.streetText.text.toString()
        landMark = binding.landmarkText.text.toString()
        additionalDetails = binding.additionalDetailsText.text.toString()

        if(additionalDetails!!.isNotEmpty()){ address = "$additionalDetails, $address" }
        if(landMark != null && landMark!!.isNotEmpty()){ address = "$landMark, $address" }
        if(street != null && street!!.isNotEmpty()){ address = "$street, $address" }
        if(houseNo.isNotEmpty()){ address = "$houseNo, $address" }

        return address
    }

}
