/*
 * Loads a token and then the profile in one view-lifecycle coroutine, and keeps the result in
 * userProfile, the state the rest of the page reads. The edit icon hands that profile to the
 * contact sheet as an OrderContact. updateUserProfile copies a contact back into it, and
 * updateUserContactDetails sends it and reloads, so the copy must come first for an edit to reach
 * the server. Logout clears the stores and passes the same profile's number on to login.
 */
package com.oblavo.v2.ui.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.oblavo.v2.data.constants.orders.OrderContactInfoEnum
import com.oblavo.v2.data.enums.BaseUriEnum
import com.oblavo.v2.data.models.contact.OrderContact
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.data.models.useraddress.UserProfileUpdateModel
import com.oblavo.v2.databinding.FragmentAccountBinding
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import com.oblavo.v2.presentation.viewmodels.UserViewModel
import com.oblavo.v2.storage.Preferences
import com.oblavo.v2.ui.bottomSheets.OrderContactInfoBottomSheetModal
import com.oblavo.v2.utilities.CommonFunctionHandler
import kotlinx.coroutines.launch

/**
 * The account page: the user's name and number from the server, the order contact details, the
 * links to their orders and saved addresses, customer support, rating the app, and logging out.
 */
class AccountFragment : Fragment() {
    /**
     * Built on first access, not when the fragment is constructed, from the store and factory the
     * two suppliers give; the other two view models are made the same way.
     */
    private val userViewModel: UserViewModel by createViewModelLazy(
        UserViewModel::class, ActivityStoreSupplier(this), ActivityFactorySupplier(this))
    private val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class, ActivityStoreSupplier2(this), ActivityFactorySupplier2(this))
    private val appViewModel: AppViewModel by createViewModelLazy(
        AppViewModel::class, ActivityStoreSupplier3(this), ActivityFactorySupplier3(this))
    lateinit var binding: FragmentAccountBinding
    /**
     * Empty until the coroutine in onViewCreated sets it, and getUserProfile sends it, so it must
     * be set before the first fetch.
     */
    var authToken: String = ""
    /**
     * Starts as an empty model rather than null, so edits before the first load have somewhere to
     * go. A successful response whose body or responseData is null sets it to null; after that
     * updateUserProfile writes nothing and updateUserContactDetails sends nothing.
     */
    var userProfile: UserProfileModel? = UserProfileModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.VISIBLE)
        val context = requireContext()
        binding.profAppVersionText.text =
            "Version " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Runs on the view's lifecycle scope, so leaving the page cancels the request; the token
        // is awaited before the profile fetch because the fetch sends it.
        viewLifecycleOwner.lifecycleScope.launch {
            authToken = appViewModel.getToken()
            getUserProfile()
        }
        binding.profEditIcon.setOnClickListener {
            // The sheet gets a new OrderContact built from the profile at click time.
            OrderContactInfoBottomSheetModal(OrderContactInfoEnum.EditContact, orderContactOf(userProfile), OrderContactListener(this))
                .show(requireActivity().supportFragmentManager, OrderContactInfoBottomSheetModal.TAG)
        }
        binding.profYourOrderLayout.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToOrderFragment())
        }
        binding.profYourAddressLayout.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToProfileLocationsFragment())
        }
        binding.customerSupportLayout.setOnClickListener {
            CommonFunctionHandler.openUrl(context, BaseUriEnum.MorrCustomerSupportBaseUri.uri)
        }
        binding.rateUsLayout.setOnClickListener {
            // The store app when there is one, else the store's web page.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BaseUriEnum.PlayStoreAppBaseUri.uri + context.packageName)))
            } catch (ex: ActivityNotFoundException) {
                CommonFunctionHandler.openUrl(context, BaseUriEnum.PlayStoreWebBaseUri.uri + context.packageName)
            }
        }
        binding.profLogoutLayout.setOnClickListener { logout() }
    }

    /**
     * The shimmers stop and hide whatever the outcome; a failed response leaves userProfile and
     * both text views as they were.
     */
    private suspend fun getUserProfile() {
        val response = userViewModel.doGetUserProfile(authToken)
        binding.userNameShimmer.stopShimmer()
        binding.userMobileNumberShimmer.stopShimmer()
        binding.userNameShimmer.visibility = View.GONE
        binding.userMobileNumberShimmer.visibility = View.GONE
        if (response.isSuccessful) {
            userProfile = response.body()?.responseData
            showUserProfile()
        }
    }

    private fun showUserProfile() {
        // With firstName "Ana" and a null lastName the string is "Ana ", which trim makes "Ana";
        // with both null the name is empty.
        binding.profNameText.text = "${userProfile?.firstName.orEmpty()} ${userProfile?.lastName.orEmpty()}".trim()
        // Country code 60 and number "123456789" show as "+60 123456789"; an empty or null number
        // shows nothing, whatever the code.
        binding.profNumberText.text =
            if (userProfile?.mobileNumber.isNullOrEmpty()) "" else "+${userProfile?.countryCode} ${userProfile?.mobileNumber}"
        binding.profNameText.visibility = View.VISIBLE
        binding.profNumberText.visibility = View.VISIBLE
    }

    /** The profile as the contact sheet edits it; a profile without a country code gets 60, as the cart does. */
    private fun orderContactOf(profile: UserProfileModel?) = OrderContact(
        firstName = profile?.firstName.orEmpty(),
        lastName = profile?.lastName.orEmpty(),
        countryCode = profile?.countryCode?.takeIf { it != 0 } ?: 60,
        phoneNumber = profile?.mobileNumber.orEmpty(),
        email = profile?.email.orEmpty()
    )

    /** Copies the contact the sheet gave into the profile to send; an empty email keeps the profile's. */
    fun updateUserProfile(contact: OrderContact) {
        // Every write goes through ?., so a null profile takes none of them.
        userProfile?.firstName = contact.firstName
        userProfile?.lastName = contact.lastName
        userProfile?.mobileNumber = contact.phoneNumber
        userProfile?.countryCode = contact.countryCode
        if (contact.email.isNotEmpty()) {
            userProfile?.email = contact.email
        }
    }

    /** Sends the profile, then shows the one the server holds; a refusal shows the server's message. */
    suspend fun updateUserContactDetails(authToken: String, userProfile: UserProfileModel?) {
        // A null profile sends nothing and does not reload.
        if (userProfile != null) {
            val response = userViewModel.doUpdateUserProfile(authToken = authToken, userProfile = UserProfileUpdateModel(data = userProfile))
            if (!response.isSuccessful) {
                Toast.makeText(requireContext(), CommonFunctionHandler.getErrorResponse(response).detail.toString(), Toast.LENGTH_LONG).show()
            }
            // Reloads after success and failure alike, so when that fetch succeeds, a refused edit
            // that was copied into userProfile is replaced by the server's copy.
            getUserProfile()
        }
    }

    /** Clears what login stored (DataStore and "MySharedPref") and opens login with the user's number. */
    private fun logout() {
        loginViewModel.clearStoreData()
        Preferences.deletePreferences(requireContext())
        // Built from the profile still in memory; a profile with no number passes an empty string,
        // and a missing or zero country code passes "60".
        val contact = orderContactOf(userProfile)
        findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToLoginFragment(
            contact.phoneNumber, contact.countryCode.toString()))
    }
}
