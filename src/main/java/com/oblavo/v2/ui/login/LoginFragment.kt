/*
 * Runs the login screen, which offers three ways in: a phone number plus country code sent to the
 * mobile login API, Google One Tap, and Facebook login. Mobile login goes from callLoginAPI to a
 * success or failure handler, and success opens the SMS auth screen with the number, the country
 * code and any deep link path. Google and Facebook each turn their provider token into a backend
 * call on the view model, then meet in proceedWithSuccessfulSocialLogin or
 * proceedWithFailureSocialLogin. Social sign-in results are also sent to analytics. onCreateView
 * must run before onViewCreated, because the binding, the activity, the context and the Facebook
 * callback manager are set there and used by every listener.
 */
package com.oblavo.v2.ui.login

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.login.LoginResponse
import com.oblavo.v2.data.models.login.Mobile
import com.oblavo.v2.data.models.login.MobileLoginResponse
import com.oblavo.v2.databinding.FragmentLoginBinding
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import com.oblavo.v2.utilities.CommonCheckHandler.isNotMobileWhiteListed
import com.oblavo.v2.utilities.CommonCheckHandler.isServerError
import com.oblavo.v2.utilities.CommonFunctionHandler.bottomNavBarVisibility
import com.oblavo.v2.utilities.CommonFunctionHandler.getErrorResponse
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Captured in onCreateView so onViewCreated and onDestroyView can reach the host activity
     * without calling requireActivity again.
     */
    private lateinit var mActivity: FragmentActivity
    /**
     * The context used for every toast and for creating the One Tap client.
     */
    private lateinit var activityContext: Context
    /**
     * Starts at "60" but is replaced with the picker's selected code on each login click, before
     * the API call.
     */
    private var mobileCountryCode = "60"

    // Google One Tap Signin Client
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    /**
     * Holds the Google ID token from the most recent One Tap result.
     */
    private var googleLoginToken: String? = null

    // Facebook Signin
    private lateinit var callbackManager: CallbackManager

    /**
     * Scoped to this fragment, while appViewModel is scoped to the activity and shared, and
     * supplies the analytics tracker.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    //Login Mobile
    private lateinit var mobileNum : String

    /**
     * An empty string means no deep link. Any other value is forwarded both to the SMS auth screen
     * and to the home screen.
     */
    private var deepLinkPath = ""

    /**
     * Kept in a field so onDestroyView can remove the same listener instance that was added.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Log tags passed to Timber.
     */
    private val FRAGMENTTAG = "LoginFragment"
    private val GOOGLELOGINTAG = "GoogleLogin"
    private val FACEBOOKLOGINTAG = "FacebookLogin"


    // Google One Tap Signin result
    private val oneTapResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        try {
            // Throws ApiException, caught below, when the result intent carries no usable
            // credential; the user then sees the generic error toast.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val idToken = credential.googleIdToken

            when {
                idToken == null -> {
                    Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_LONG).show()
                    Timber.d(GOOGLELOGINTAG, "No ID token!")
                }

                else -> {
                    googleLoginToken = idToken
                    if (googleLoginToken != null) {
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so the backend call is cancelled if the
                            // fragment is destroyed. Success and failure each log a sign-up
                            // analytics event tagged with Google as the platform.
                            val googleSocialLoginResponse = viewModel.doGoogleSocialLogin(googleLoginToken?:"")
                            if (googleSocialLoginResponse.isSuccessful) {
                                // A missing response body gives empty token strings, which are
                                // still saved.
                                val accessToken = googleSocialLoginResponse.body()?.accessToken ?: ""
                                val refreshToken = googleSocialLoginResponse.body()?.refreshToken ?: ""
                                proceedWithSuccessfulSocialLogin(accessToken, refreshToken, deepLinkPath)
                                appViewModel.analytics.trackDetails(
                                    lifecycleScope,
                                    AnalyticsEventsEnum.SUCCESSFUL_SIGN_UP.eventName,
                                    Properties().apply {
                                        this.put(
                                            AnalyticsKeysAndValuesEnum.PLATFORM_USED.value,
                                            AnalyticsKeysAndValuesEnum.GOOGLE_SOCIAL_LOGIN.value
                                        )
                                    }
                                )

                            } else {
                                proceedWithFailureSocialLogin(googleSocialLoginResponse)
                                appViewModel.analytics.trackDetails(
                                    lifecycleScope,
                                    AnalyticsEventsEnum.FAILED_SIGN_UP.eventName,
                                    Properties().apply {
                                        this.put(
                                            AnalyticsKeysAndValuesEnum.PLATFORM_USED.value,
                                            AnalyticsKeysAndValuesEnum.GOOGLE_SOCIAL_LOGIN.value
                                        )
                                    }
                                )
                            }
                        }

                    }
                }
            }
        } catch (e: ApiException) {
            Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_LONG).show()
            Timber.d(GOOGLELOGINTAG, "Couldn't get credential from result." + " (${e.localizedMessage})")
        }
    }

    // Google One Tap Dialog
    private fun displaySignIn() {
        // beginSignIn is asynchronous. On success its pending intent is launched through
        // oneTapResult, which handles the returned credential; on failure only a toast and a log
        // line result.
        oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener { result ->
                    try {
                        val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                        oneTapResult.launch(intentSenderRequest)
                    } catch (e: IntentSender.SendIntentException) {
                        Timber.e(GOOGLELOGINTAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                    }
                }
                .addOnFailureListener { e ->
                    Timber.d(GOOGLELOGINTAG, e.localizedMessage)
                    Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
                }
    }


    // Calls the mobile login api
    private fun callLoginAPI(phoneNum: String, countryCode: String) {
        //shows cyclic progress bar on login button click
        binding.progressBarCyclic.visibility = View.VISIBLE
        // Wrapping the values in Mobile keeps the same code and number for both the API call and
        // the bundle for the next screen.
        val mobile = Mobile(countryCode, phoneNum)
        lifecycleScope.launch {
            // doMobileLogin suspends here; the result picks either the navigation path or the
            // error path.
            val response = viewModel.doMobileLogin(mobile.code, mobile.mobile)
            if (response.isSuccessful) {
                proceedWithLoginSuccess(mobile)
            } else {
                proceedWithFailure(response)
            }
        }
    }

    // Login success
    private fun proceedWithLoginSuccess(mob: Mobile) {
        // Undoes the loading state shown by callLoginAPI before leaving the screen.
        binding.login.isEnabled = true
        binding.progressBarCyclic.visibility = View.GONE

        val code = mob.code
        val mobile = mob.mobile


        // These keys are the arguments handed to the SMS auth destination. The deep link path goes
        // along even when it is empty.
        val bundle = bundleOf(
                "phone_number" to mobile,
                "country_code" to code,
                "deep_link_path" to deepLinkPath
        )

        LoginFragmentDirections.actionLoginFragmentToSmsAuthFragment()
        findNavController().navigate(R.id.smsAuthFragment, bundle)

    }

    // Login failure
    private fun proceedWithFailure(response: Response<MobileLoginResponse>) {
        binding.login.isEnabled = true
        binding.progressBarCyclic.visibility = View.GONE
        // Responses that isServerError rejects show the parsed error detail inline. Server errors
        // show only the generic toast.
        if (!isServerError(response.code())) {
            binding.errorMsg.visibility = View.VISIBLE
            val errorResponse = getErrorResponse(response)
            binding.errorMsg.text = errorResponse.detail.toString()

        } else {
            Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        }

        // Also ends any Facebook session, so a failed mobile login leaves no Facebook login
        // active.
        LoginManager.getInstance().logOut()
    }

    // Facebook Signin
    private fun registerFacebookCallback() {
        Timber.e("FACEBOOK", "REGISTER CALLBACK")
        // Attached to the SDK's loginButton, which facebookLogin clicks on the user's behalf. The
        // result reaches this callback only because onActivityResult forwards to callbackManager.
        binding.loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

            override fun onSuccess(result: LoginResult) {
                val mUserId: String = result.accessToken.userId
                val mAccessToken: String = result.accessToken.token

                // Email is the only permission requested (see onViewCreated). If the user declined
                // it, the session is logged out, an inline error is shown, and the backend is
                // never called.
                val isEmailAccessNotProvided = result.accessToken.declinedPermissions.contains("email")

                if (isEmailAccessNotProvided) {
                    LoginManager.getInstance().logOut()
                    binding.errorMsg.visibility = View.VISIBLE
                    binding.errorMsg.text = resources.getString(R.string.email_access_error_msg)
                } else {
                    Timber.d(FRAGMENTTAG, "onSuccess: userId $mUserId")
                    lifecycleScope.launch {
                        // Sends both the Facebook user id and the access token. Analytics events
                        // mirror the Google path but are tagged with Facebook.
                        val facebookSocialLoginResponse = viewModel.doFacebookSocialLogin(mUserId, mAccessToken)
                        if (facebookSocialLoginResponse.isSuccessful) {
                            val accessToken = facebookSocialLoginResponse.body()?.accessToken ?: ""
                            val refreshToken = facebookSocialLoginResponse.body()?.refreshToken ?: ""
                            proceedWithSuccessfulSocialLogin(accessToken, refreshToken, deepLinkPath)
                            appViewModel.analytics.trackDetails(
                                lifecycleScope,
                                AnalyticsEventsEnum.SUCCESSFUL_SIGN_UP.eventName,
                                Properties().apply {
                                    this.put(
                                        AnalyticsKeysAndValuesEnum.PLATFORM_USED.value,
                                        AnalyticsKeysAndValuesEnum.FACEBOOK_SOCIAL_LOGIN.value
                                    )
                                }
                            )
                        } else {
                            proceedWithFailureSocialLogin(facebookSocialLoginResponse)
                            appViewModel.analytics.trackDetails(
                                lifecycleScope,
                                AnalyticsEventsEnum.FAILED_SIGN_UP.eventName,
                                Properties().apply {
                                    this.put(
                                        AnalyticsKeysAndValuesEnum.PLATFORM_USED.value,
                                        AnalyticsKeysAndValuesEnum.FACEBOOK_SOCIAL_LOGIN.value
                                    )
                                }
                            )
                        }
                    }
                }
            }
            override fun onCancel() {
                Timber.d(FACEBOOKLOGINTAG, "onCancel: called")
            }

            override fun onError(error: FacebookException) {
                Timber.d(FACEBOOKLOGINTAG, "onError: called")
                Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Handles social login failures the same way proceedWithFailure handles mobile ones, but takes
     * a LoginResponse and does not log out of Facebook.
     */
    fun proceedWithFailureSocialLogin(response: Response<LoginResponse>) {
        binding.login.isEnabled = true
        binding.progressBarCyclic.visibility = View.GONE
        if (!isServerError(response.code())) {
            binding.errorMsg.visibility = View.VISIBLE
            val errorResponse = getErrorResponse(response)
            binding.errorMsg.text = errorResponse.detail.toString()
        } else {
            Toast.makeText(activityContext, resources.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        }
    }

    // Social login success
    suspend fun proceedWithSuccessfulSocialLogin(
        accessToken: String,
        refreshToken: String,
        deepLinkPath: String
    ) {
        // Tokens are saved before any UI change. The bottom nav bar, hidden in onViewCreated, is
        // then shown again before going home.
        viewModel.saveTokens(accessToken, refreshToken, activityContext)
        bottomNavBarVisibility(requireActivity(), View.VISIBLE)
        showLoginToast()
        var bundle = Bundle()

        // The deep link goes into the home bundle only when non-empty; otherwise home gets an
        // empty bundle.
        if(deepLinkPath != "") {
            bundle.putString("deep_link_path", deepLinkPath)
        }

        val action = LoginFragmentDirections.actionLoginFragmentToHomeFragment()
        findNavController().navigate(action.actionId, bundle)
    }

    // Main view creation
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as a fragment's returned view must be.
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        mActivity = requireActivity()
        activityContext = requireContext()

        // bring the cyclic progress bar to the front
        binding.progressBarCyclic.bringToFront()

        // Created here so it exists before registerFacebookCallback runs in onViewCreated and
        // before any onActivityResult call.
        callbackManager = CallbackManager.Factory.create()

        return binding.root
    }

    // Placing all the event listeners and listener results
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom nav while this screen is showing. Both social success paths restore it.
        bottomNavBarVisibility(mActivity, View.GONE)

        // change status bar color to active state
        requireActivity().window.statusBarColor = resources.getColor(R.color.dark_black)

//       Login Mobile
        binding.login.setOnClickListener {
            // Number and country code are read at click time, so the latest input and picker
            // selection are used.
            mobileNum = binding.phoneSms.text.toString()
            mobileCountryCode = binding.ccp.selectedCountryCode
            // An empty number, or one that isNotMobileWhiteListed flags, shows the invalid-number
            // error and makes no API call.
            if(mobileNum.isEmpty() || isNotMobileWhiteListed(mobileNum))
            {
                binding.errorMsg.text = resources.getText(R.string.error_msg_invalid_number)
                binding.errorMsg.visibility = View.VISIBLE
            }
            else
            {
                callLoginAPI(mobileNum,mobileCountryCode)
            }
        }

        // Google Signin INIT
        oneTapClient = Identity.getSignInClient(activityContext)
        // Asks for a Google ID token for the given server client id. With the authorized-accounts
        // filter off, accounts not used with the app before are offered too, and auto-select is
        // on.
        signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .setFilterByAuthorizedAccounts(false).build()).setAutoSelectEnabled(true).build()

        // Google Signin Listener
        binding.googleLogin.setOnClickListener {
            // Each tap starts a new One Tap request.
            displaySignIn()
        }

        // Facebook Signin INIT
        binding.loginButton.setPermissions(listOf("email"))

        // Registered once per view creation, after callbackManager and the email permission are
        // set.
        registerFacebookCallback()
        // Facebook Signin Listener
        binding.facebookLogin.setOnClickListener {
            // The visible facebookLogin button just triggers the SDK's loginButton, so all
            // Facebook handling stays in registerFacebookCallback.
            binding.loginButton.performClick()
        }

        // Setting the error message as empty string and removing the margin
        binding.phoneSms.setOnClickListener {
            // Tapping the phone field clears and hides any earlier error.
            binding.errorMsg.text = ""
            binding.errorMsg.visibility = View.GONE
        }


        // Shift the content up while the keyboard is open
        val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Example: root view height 2000 and visible frame bottom 1400 give keypadHeight 600,
            // which exceeds 2000 × 0.15 = 300, so the keyboard counts as open. A bottom of 1900
            // gives 100, which counts as closed.
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                handleViewForKeyboard(true, keypadHeight)
            } else {
                handleViewForKeyboard(false, keypadHeight)
            }
        }
        // Stored before adding so the same instance can be removed later.
        keyboardLayoutListener = keyboardListener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        // Country Code picker events and response
        binding.displayCountryCode.text = binding.ccp.selectedCountryCodeWithPlus
        // Keeps the displayed code in step with the picker. The initial text is set just above,
        // because this listener fires only on later changes.
        binding.ccp.setOnCountryChangeListener {
            binding.displayCountryCode.text = binding.ccp.selectedCountryCodeWithPlus
        }

        binding.displayCountryCode.setOnClickListener {
            // The custom code label opens the picker's own selection dialog.
            binding.ccp.launchCountrySelectionDialog()
        }

        arguments?.let {
            // A missing or empty deep_link_path argument becomes "". With no arguments at all,
            // deepLinkPath keeps its "" default.
            deepLinkPath = it.getString("deep_link_path").let { deepLinkPath ->
                if (deepLinkPath.isNullOrEmpty()) "" else deepLinkPath
            }   ?: ""
        }

        // Called on every view creation of this screen.
        viewModel.clearStoreData()
    }

    private fun handleViewForKeyboard(isKeyBoardOpen: Boolean, keypadHeight: Int) {
        // Assumes landingContent's layout params support margins; other params would make this
        // cast throw.
        val params = binding.landingContent.layoutParams as ViewGroup.MarginLayoutParams
        if (isKeyBoardOpen) {
            // Lifts the content by a third of the keyboard height, for example a 200 px bottom
            // margin for a 600 px keyboard.
            params.setMargins(0,0,0,keypadHeight / 3)
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        // Assigning the params back is what makes the new margin take effect.
        binding.landingContent.layoutParams = params

    }

    private fun showLoginToast()
    {
        // A custom toast that fills the width at the bottom of the screen, shown after a
        // successful social login.
        val toast = Toast(requireContext())
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM,0,0)

        // Uses the custom_toast layout, looking up toast_parent in this fragment's view; if there
        // is no view, the root passed is null.
        val layout = layoutInflater.inflate(R.layout.custom_toast,view?.findViewById(R.id.toast_parent))

        toast.view =layout
        toast.show()
    }

    override fun onDestroyView() {
        // The view is already off the window here; the listener sits in the window's observer.
        keyboardLayoutListener?.let { mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Cleared so a new listener, added in the next onViewCreated, replaces it.
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes activity results to the Facebook SDK before the default handling; without this,
        // the FacebookCallback never receives login results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
