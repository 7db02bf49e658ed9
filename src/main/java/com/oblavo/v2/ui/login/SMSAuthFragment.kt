/*
 * Verifies a phone number by one-time code: it shows the number passed in the arguments and
 * collects the code in an OTP view, which the SMS Retriever broadcast can fill in. It lets the
 * user ask for a new code after a 60-second countdown, then sends the code, stores the returned
 * tokens and navigates home. onViewCreated must run first, because it creates the countdown timer,
 * the receiver and its intent filter. The timer is cancelled on leaving, and the receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.oblavo.v2.ui.login

import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.oblavo.v2.R
import com.oblavo.v2.data.enums.analytics.AnalyticsEventsEnum
import com.oblavo.v2.data.enums.analytics.AnalyticsKeysAndValuesEnum
import com.oblavo.v2.data.models.login.Mobile
import com.oblavo.v2.data.models.login.MobileLoginResponse
import com.oblavo.v2.data.models.login.MobileWithOTP
import com.oblavo.v2.data.services.SMSReceiver
import com.oblavo.v2.databinding.FragmentSmsAuthBinding
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.LoginViewModel
import com.oblavo.v2.utilities.CommonCheckHandler
import com.oblavo.v2.utilities.CommonFunctionHandler
import com.segment.analytics.Properties
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class SMSAuthFragment : Hilt_SMSAuthFragment() {

    private lateinit var binding: FragmentSmsAuthBinding
    /**
     * Set from the parent container in onCreateView and then used for colours, toasts, the SMS
     * Retriever client and receiver registration.
     */
    private lateinit var activityContext: Context
    val viewModel: LoginViewModel by viewModels()
    val appViewModel: AppViewModel by activityViewModels()
    private var TAG = "SMSAuthFragment"
    /**
     * Holds the timer most recently started by countStart; it is cancelled on a wrong-number tap,
     * after a successful verification and in onDestroy.
     */
    private lateinit var countTimer: CountDownTimer
    private lateinit var phoneNumber: String
    private lateinit var countryCode: String
    private lateinit var intentFilter: IntentFilter
    private var smsReceiver: SMSReceiver? = null
    /**
     * Starts empty and is replaced from the arguments at the end of onViewCreated, so it can
     * become null when the key is absent; it reaches the home screen only when non-empty.
     */
    private var deepLinkPath: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSmsAuthBinding.inflate(inflater, container, false)
        val root = binding.root
        // The context comes from the parent container, which must be non-null here or the call
        // throws.
        activityContext = container!!.context
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor = resources.getColor(R.color.dark_black)
        // Missing arguments become empty strings, so the label and both API calls receive empty
        // values rather than failing.
        phoneNumber = arguments?.getString("phone_number") ?: ""
        countryCode = arguments?.getString("country_code") ?: ""

        // For example, code 91 and number 9876543210 display as "(+91) 9876543210".
        binding.smsNumber.text = "(+$countryCode) $phoneNumber"
        binding.wrongPhNum.setOnClickListener {
            val errorMsg = resources.getString(R.string.error_msg_invalid_number)
            val failedMsg = resources.getString(R.string.failure)
            Timber.e(errorMsg, failedMsg)
            // Stops the countdown before going back, so its callbacks no longer update this
            // screen's views.
            countTimer.cancel()
            findNavController().popBackStack()
        }
        binding.next.setOnClickListener {
            callVerifyAPI(deepLinkPath)
        }
        // Resend stays disabled for the first 60 seconds after the screen opens.
        countStart()
        // Resend disables Next until the code is completed again, requests a new code, restarts
        // the countdown and logs RESEND_OTP.
        binding.resendCode.setOnClickListener {
            binding.next.apply {
                isEnabled = false
                backgroundTintList = resources.getColorStateList(R.color.gc_0500)
            }
            callLoginAPI()
            countStart()
            appViewModel.analytics.trackDetails(lifecycleScope, AnalyticsEventsEnum.RESEND_OTP.eventName)
        }
        binding.otpView.apply {
            otpListener = object : OTPListener {
                override fun onInteractionListener() {
                    proceedWithOnInteractionListener()
                }

                override fun onOTPComplete(otp: String) {
                    proceedWithOnOTPComplete()
                }

            }
        }
        // Runs on every layout pass and estimates the keyboard height as the root view height
        // minus the bottom of the visible window frame. For example, 2000 minus 1200 gives 800,
        // which is over the 300 threshold.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // The soft keyboard is taken as open once it covers more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                handleViewForKeyboard(true, keypadHeight)
            } else {
                handleViewForKeyboard(false, keypadHeight)
            }
        }
        initSmsListener()
        initBroadCast()
        arguments?.let {
            deepLinkPath = it.getString("deep_link_path")
        }
    }

    /**
     * Lifts the content by a bottom margin of one third of the keyboard height, so 800 gives 266.
     * Assigning layoutParams again makes the change take effect.
     */
    private fun handleViewForKeyboard(isKeyBoardOpen: Boolean, keypadHeight: Int) {
        val params = binding.landingContent.layoutParams as MarginLayoutParams
        if (isKeyBoardOpen) {
            params.setMargins(0, 0, 0, keypadHeight / 3)
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        binding.landingContent.layoutParams = params
    }

    /**
     * Runs on each edit and clears any shown error; Next is enabled only once six or more
     * characters are present, with a null code counted as zero.
     */
    private fun proceedWithOnInteractionListener() {
        binding.errorMsg.visibility = View.GONE
        binding.errorMsg.text = ""
        if ((binding.otpView.otp?.length ?: 0) < 6) {
            binding.next.apply {
                isEnabled = false
                backgroundTintList =
                    resources.getColorStateList(R.color.gc_0500)
            }
        } else {
            binding.next.apply {
                isEnabled = true
                backgroundTintList =
                    resources.getColorStateList(R.color.pc_0800)
            }
        }
    }

    /**
     * A completed code enables Next without a length check.
     */
    private fun proceedWithOnOTPComplete() {
        binding.errorMsg.visibility = View.GONE
        binding.errorMsg.text = ""
        binding.next.apply {
            isEnabled = true
            backgroundTintList = resources.getColorStateList(R.color.pc_0800)
        }
    }

    /**
     * Greys the resend text and starts a 60-second timer that ticks once per second.
     */
    private fun countStart() {
        binding.resendOtpText.setTextColor(
            ContextCompat.getColor(
                activityContext,
                R.color.gc_0500
            )
        )
        countTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                proceedWithOnTick(millisUntilFinished)
            }

            override fun onFinish() {
                proceedWithOnFinish()
            }
        }.start()
    }

    /**
     * When the countdown ends, the timer label is cleared and resend becomes tappable and
     * highlighted.
     */
    private fun proceedWithOnFinish() {
        binding.resendTimer.text = ""
        binding.resendCode.isEnabled = true
        binding.resendCode.isClickable = true
        binding.resendOtpText.setTextColor(
            ContextCompat.getColor(
                activityContext,
                R.color.pc_0800
            )
        )
    }

    /**
     * Integer division floors the value, so 59,999 ms shows "in 00:59" and 5,400 ms shows "in
     * 00:05". Each tick keeps resend disabled.
     */
    private fun proceedWithOnTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        if (seconds > 9) binding.resendTimer.text =
            "in 00:$seconds" else binding.resendTimer.text =
            "in 00:0$seconds"
        binding.resendCode.isEnabled = false
        binding.resendCode.isClickable = false
    }

    /**
     * Asks for a new code and handles only unsuccessful responses. A non-server error shows the
     * error detail under the code, and a server error shows a generic toast; a success changes
     * nothing beyond the restarted countdown.
     */
    private fun callLoginAPI() {
        val mobile = Mobile(countryCode, phoneNumber)
        lifecycleScope.launch {
            val response = viewModel.doMobileLogin(
                mobile.code,
                mobile.mobile
            )
            if (!response.isSuccessful) {
                if (!CommonCheckHandler.isServerError(response.code())) {
                    proceedWithMobileLoginSuccess(response)
                } else {
                    Toast.makeText(
                        activityContext,
                        resources.getString(R.string.error_msg),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Parses the error body of the response and shows its detail field in the error label.
     */
    private fun proceedWithMobileLoginSuccess(response: Response<MobileLoginResponse>) {
        binding.errorMsg.visibility =
            View.VISIBLE
        val errorResponse = CommonFunctionHandler.getErrorResponse(response)
        binding.errorMsg.text = errorResponse.detail.toString()
    }

    private fun callVerifyAPI(deepLinkPath: String?) {
        val otpCode = binding.otpView.otp.toString()
        // An empty code shows a prompt and sends no request.
        if (otpCode.isEmpty()) {
            binding.errorMsg.visibility = View.VISIBLE
            binding.errorMsg.text = resources.getText(R.string.error_msg_enter_otp)
            return
        }
        val code = MobileWithOTP(countryCode, phoneNumber, otpCode)
        Timber.e(
            "$TAG $countryCode$phoneNumber",
            resources.getString(R.string.success)
        )
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            val response = viewModel.doMobileOTPLogin(
                code.code,
                code.mobile,
                code.otp
            )
            // Any unsuccessful response shows the invalid-code message and logs FAILED_SIGN_UP
            // with platform OTP, then stops before tokens are touched.
            if (!response.isSuccessful) {
                binding.errorMsg.visibility = View.VISIBLE
                binding.errorMsg.text = resources.getText(R.string.error_msg_invalid_otp)
                appViewModel.analytics.trackDetails(lifecycleScope, AnalyticsEventsEnum.FAILED_SIGN_UP.eventName, Properties().apply {
                    put(AnalyticsKeysAndValuesEnum.PLATFORM_USED.value, AnalyticsKeysAndValuesEnum.OTP.value)
                })
                return@launch
            }
            // Missing tokens are stored as empty strings.
            val accessToken = response.body()?.accessToken
            val refreshToken = response.body()?.refreshToken
            viewModel.saveTokens(accessToken ?: "", refreshToken ?: "", activityContext)
            Timber.e(
                resources.getString(R.string.access_token)
            )
            // After the tokens are saved, the countdown stops, the bottom navigation bar is shown
            // and a custom toast from a layout is displayed.
            countTimer.cancel()
            CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.VISIBLE)
            Toast(requireContext()).apply {
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                view = layoutInflater.inflate(
                    R.layout.custom_toast,
                    this@SMSAuthFragment.view?.findViewById<ViewGroup>(R.id.toast_parent)
                )
            }.show()

            // The bundle carries the deep link path only when it is non-empty, and navigation uses
            // the action id together with this bundle.
            val bundle = Bundle()
            if (deepLinkPath.isNullOrEmpty().not()) {
                bundle.putString("deep_link_path", deepLinkPath)
            }

            findNavController().navigate(
                SMSAuthFragmentDirections.actionSmsAuthFragmentToHomeFragment().actionId, bundle
            )

            // The success event is logged after navigation with the same OTP platform property as
            // the failure event.
            appViewModel.analytics.trackDetails(lifecycleScope, AnalyticsEventsEnum.SUCCESSFUL_SIGN_UP.eventName, Properties().apply {
                put(AnalyticsKeysAndValuesEnum.PLATFORM_USED.value, AnalyticsKeysAndValuesEnum.OTP.value)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not tick after the fragment is gone.
        countTimer.cancel()
        smsReceiver = null
    }

    /**
     * Starts SMS Retriever listening; the returned task's result is not observed.
     */
    private fun initSmsListener() {
        val client = SmsRetriever.getClient(activityContext)
        client.startSmsRetriever()
    }

    /**
     * The filter matches the SMS Retriever's retrieved-message action. A code delivered to the
     * listener is written into the OTP view, with null becoming an empty string.
     */
    private fun initBroadCast() {
        intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = SMSReceiver()
        smsReceiver?.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String?) {
                binding.otpView.setOTP(otp.orEmpty())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registration happens only while the fragment is resumed, paired with unregistration in
        // onPause.
        activityContext.registerReceiver(smsReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver registered in onResume, so each pause undoes exactly one
        // registration.
        activityContext.unregisterReceiver(smsReceiver)
    }
}
