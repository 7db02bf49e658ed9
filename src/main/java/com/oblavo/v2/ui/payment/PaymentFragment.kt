/*
 * Shows the payment-options screen for an order passed in through navigation arguments, and turns
 * the user's choice into a payment request sent through PaymentViewModel. When the view is
 * created, one coroutine loads the options list, then the auth token, then the user profile, while
 * the order IDs, coupon and screen name are copied from the arguments and a PaymentStripe wrapper
 * is set up. A card tap builds a Stripe card payload. A wallet or net-banking tap opens a bottom
 * sheet, and the chosen entry builds the payload instead. Both paths end in hitPreparePaymentAPI,
 * where the response type picks a web view, the Stripe sheet, or nothing.
 */
package com.oblavo.v2.ui.payment

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.oblavo.v2.data.constants.PaymentGatewayTypeEnum
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.data.models.payment.MakePaymentRequestBody
import com.oblavo.v2.data.models.payment.MakePaymentResponse
import com.oblavo.v2.data.models.payment.Order
import com.oblavo.v2.data.models.payment.PaymentData
import com.oblavo.v2.data.models.payment.PaymentOptionDetails
import com.oblavo.v2.data.models.payment.PaymentOptions
import com.oblavo.v2.data.models.payment.PaymentOptionsResponse
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.databinding.FragmentPaymentOptionsBinding
import com.oblavo.v2.presentation.viewmodels.PaymentViewModel
import com.oblavo.v2.presentation.viewmodels.UserViewModel
import com.oblavo.v2.ui.payment.stripe.PaymentStripe
import com.oblavo.v2.utilities.CommonFunctionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Response

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {
    private lateinit var binding: FragmentPaymentOptionsBinding
    /**
     * Scoped to the activity, so both view models are shared with other fragments of the same
     * activity rather than created per fragment.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val args: PaymentFragmentArgs by navArgs()
    /**
     * Assigned only when the backend body carries data, so the bottom-sheet handlers check
     * isInitialized before reading it.
     */
    private lateinit var paymentOptions: PaymentOptions
    lateinit var merchantId: String
    lateinit var morrOrderID: String
    /**
     * Set inside the launch in onViewCreated just before getUserProfile, which is the only place
     * userProfile is assigned; the userProfile checks in the payment paths therefore also
     * guarantee the token is set.
     */
    private lateinit var authToken: String
    private var couponId: String? = null
    private lateinit var stripe: PaymentStripe
    /**
     * These four are filled from a STRIPE-type response; transactionID is read later, when the
     * PaymentStripe callback runs.
     */
    private var paymentIntentClientSecretKey = ""
    private var customerId = ""
    private var ephemeralKey = ""
    private var transactionID = ""
    private lateinit var userProfile: UserProfileModel
    private lateinit var orderID: String
    private var coupon: DiscountCoupon? = null
    /**
     * Forwarded to every next destination and compared with the ScanPaymentFragment value to
     * decide whether an explicit amount is sent.
     */
    private var screen: String = ""
    /**
     * Sent as currencyCode on every payload both builders produce.
     */
    private val CURRENCY_CODE = "myr"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The launch does not wait for these requests, so the argument copies and listener setup
        // below can finish while the requests are still pending.
        viewLifecycleOwner.lifecycleScope.launch {
            //Fetch Payment options list from backend
            fetchPaymentOptions()
            //retrieve auth token
            authToken = paymentViewModel.getToken()
            //Get User profile details from backend using auth token
            getUserProfile(authToken)
        }
        //Get all required data from navigation argument
        merchantId = args.merchantId
        morrOrderID = args.morrOrderID
        orderID = args.orderID
        couponId = args.couponId
        coupon = args.coupon
        screen = args.screen
        // Set Merchant Name
        binding.merchantName.setText(args.merchantName)
        // Set Payable Total
        binding.total.setText("RM " + args.amountPayable)
        //Initialised Stripe to handle UI
        initialiseStripe()
        //Attach Click listener on all UI elements
        attachClickListeners()

        //hide bottom nav bar
        CommonFunctionHandler.bottomNavBarVisibility(requireActivity(), View.GONE)

    }

    /**
     * The lambda reads transactionID when it runs, not when it is created, so it navigates with
     * the ID stored by the latest STRIPE response. stripe must be set here before any such
     * response reaches startPaymentFlow.
     */
    private fun initialiseStripe() {
        stripe = PaymentStripe(requireContext()) {
            val action =
                PaymentFragmentDirections.actionPaymentOptionFragmentToPaymentProcessingFragment(
                    transactionID,
                    orderID,
                    coupon,
                    screen
                )
            findNavController().navigate(action)
        }
        stripe.initStripe(this)
    }


    private fun attachClickListeners() {
        binding.debitCards.setOnClickListener {
            // Blocks repeat taps while the request runs; it is made clickable again either on the
            // early return in fetchIntentClientKey or once makePayment returns.
            binding.debitCards.isClickable = false
            lifecycleScope.launch {
                fetchIntentClientKey()
            }
        }
        binding.netBanking.setOnClickListener {
            showNetBankingBottomSheet()
        }
        binding.wallets.setOnClickListener {
            showWalletBottomSheet()
        }
        binding.close.setOnClickListener {
            // Closing leaves without sending anything; no payment state is kept beyond this
            // fragment.
            findNavController().popBackStack()
        }
    }

    private suspend fun fetchPaymentOptions() {
        val nwResponse: Response<PaymentOptionsResponse> =
            paymentViewModel.getPaymentOptionsList()
        val parsedResponse = nwResponse.body()
        // A null body or null data leaves paymentOptions uninitialized, and the wallet and
        // net-banking taps then do nothing.
        parsedResponse?.data?.let { paymentOptions = it }
    }

    private fun showWalletBottomSheet() {
        // Tapping before the options list has loaded is silently ignored.
        if (!::paymentOptions.isInitialized) return
        paymentOptions.walletsList?.let {
            val walletBottomSheet =
                WalletBottomSheet(it) { selectedWallet: PaymentOptionDetails ->
                    lifecycleScope.launch {
                        // The merchant and order IDs come from the fields set in onViewCreated,
                        // together with the wallet the user picked in the sheet.
                        prepareDataAndHitPaymentAPI(merchantId, morrOrderID, selectedWallet)
                    }
                }
            walletBottomSheet.show(requireActivity().supportFragmentManager, "Wallet")
        }
    }

    private fun showNetBankingBottomSheet() {
        if (!::paymentOptions.isInitialized) return
        // A null list means no sheet is shown; the selected bank follows the same request path as
        // a wallet.
        paymentOptions.netBankingList?.let {
            val netBankingBottomSheet =
                NetBankingBottomSheet(it) { selectedBank: PaymentOptionDetails ->
                    lifecycleScope.launch {
                        prepareDataAndHitPaymentAPI(merchantId, morrOrderID, selectedBank)
                    }
                }
            netBankingBottomSheet.show(requireActivity().supportFragmentManager, "Net Banking")
        }
    }

    /**
     * The card path has no option to choose from, so it sends a fixed method of card, an empty
     * bank and gateway stripe. If the profile is missing, it restores clickability itself because
     * hitPreparePaymentAPI is never reached.
     */
    suspend fun fetchIntentClientKey() {
        if (!::userProfile.isInitialized) {
            binding.debitCards.isClickable = true
            return
        }
        val order: Order = getOrderPayload(merchantId, morrOrderID, couponId)
        val gatewayData: PaymentData =
            getCustomGatewayPaymentData(
                "card",
                "",
                "stripe"
            )
        val payment = MakePaymentRequestBody(order, gatewayData)
        hitPreparePaymentAPI(payment)
    }

    suspend fun prepareDataAndHitPaymentAPI(
        merchantId: String, morrOrderID: String, paymentOptionDetails: PaymentOptionDetails
    ) {
        // Without a loaded profile the selection is dropped; building the payload would otherwise
        // throw on the lateinit read of userProfile.
        if (!::userProfile.isInitialized) return
        val order: Order = getOrderPayload(merchantId, morrOrderID, couponId)
        val gatewayData: PaymentData = getPaymentPayload(paymentOptionDetails)
        val payment = MakePaymentRequestBody(order, gatewayData)
        hitPreparePaymentAPI(payment)
    }

    /**
     * Requires userProfile to be initialized, which both callers check first. The method, bank and
     * gateway come from the selected option; the customer fields come from the profile.
     */
    private fun getPaymentPayload(
        paymentOptionDetails: PaymentOptionDetails
    ): PaymentData {
        val payload = PaymentData()

        var email = userProfile.email

        // An empty or missing profile email is replaced by a fixed fallback address.
        if (email.isNullOrEmpty())
            email = "contact@store.example"

        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipAddressInt = wifiInfo.ipAddress
        val ipAddress: String = Formatter.formatIpAddress(ipAddressInt)


        // Only the scan-payment flow sends actualAmount; every other screen leaves amount at the
        // PaymentData default.
        if (screen == FragmentNamesEnum.ScanPaymentFragment.value) {
            payload.amount = args.actualAmount
        }

        payload.customerIP = ipAddress
        payload.paymentMethod = paymentOptionDetails.paymentMode
        payload.issuingBank = paymentOptionDetails.issuingBank
        payload.paymentGateway = paymentOptionDetails.paymentGateway
        payload.customerEmail = email
        payload.currencyCode = CURRENCY_CODE
        payload.customerName = "${userProfile.firstName} ${userProfile.lastName}"
        payload.customerPhoneNumber = "${userProfile.mobileNumber}"
        // The description shows amountPayable, which can differ from the actualAmount sent above.
        payload.paymentDescription = "Pay amount: ${args.amountPayable}"
        payload.reedemPoints = args.isReedemPoints

        return payload
    }

    /**
     * Builds the same payload as getPaymentPayload, including the email fallback, IP, scan-only
     * amount and profile fields, but takes method, bank and gateway as plain strings.
     */
    private fun getCustomGatewayPaymentData(
        method: String, bank: String, gatewayName: String
    ): PaymentData {

        val payload = PaymentData()

        var email = userProfile.email

        if (email.isNullOrEmpty())
            email = "contact@store.example"

        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipAddressInt = wifiInfo.ipAddress
        val ipAddress: String = Formatter.formatIpAddress(ipAddressInt)


        if (screen == FragmentNamesEnum.ScanPaymentFragment.value) {
            payload.amount = args.actualAmount
        }

        payload.customerIP = ipAddress
        payload.paymentMethod = method
        payload.issuingBank = bank
        payload.paymentGateway = gatewayName
        payload.customerEmail = email
        payload.currencyCode = CURRENCY_CODE
        payload.customerName = "${userProfile.firstName} ${userProfile.lastName}"
        payload.customerPhoneNumber = "${userProfile.mobileNumber}"
        payload.paymentDescription = "Pay amount: ${args.amountPayable}"
        payload.reedemPoints = args.isReedemPoints

        return payload
    }

    private fun getOrderPayload(
        merchantId: String, morrOrderID: String, couponId: String?
    ): Order {
        // The arguments are passed positionally, so their order must match the Order constructor;
        // couponId may be null when no coupon was applied.
        return Order(merchantId, morrOrderID, couponId)
    }


    private suspend fun hitPreparePaymentAPI(makePaymentRequestBody: MakePaymentRequestBody) {
        val nwResponse = paymentViewModel.makePayment(authToken, makePaymentRequestBody)
        // Runs whatever the result, so the card button is usable again even after a failed
        // request.
        binding.debitCards.isClickable = true
        // Handle the response
        if (nwResponse.isSuccessful && !(nwResponse.body()?.destination.isNullOrEmpty())) {
            nwResponse.body()?.destination?.let {
                handleGatewayDestinationAndShowView(it, nwResponse.body())
            }
        }
    }

    // handle payment and its actions
    private fun handleGatewayDestinationAndShowView(
        url: String, makePaymentResponse: MakePaymentResponse?
    ) {
        // The type string is matched against the enum values; a null or unknown type matches no
        // branch, so nothing happens.
        when (makePaymentResponse?.type) {
            PaymentGatewayTypeEnum.BROWSER.value -> {
                // The browser branch opens the destination URL in a web view and passes the order,
                // coupon and screen along.
                val action =
                    PaymentFragmentDirections.actionPaymentOptionPageToPaymentWebView(
                        url, orderID, coupon, screen
                    )
                findNavController().navigate(action)
            }
            PaymentGatewayTypeEnum.STRIPE.value -> {
                // start stripe here
                paymentIntentClientSecretKey =
                    makePaymentResponse.stripeClientSecretKey.toString()
                customerId = makePaymentResponse.customer.toString()
                ephemeralKey = makePaymentResponse.ephemeralKey.toString()
                transactionID = makePaymentResponse.transactionID.toString()
                // Opens the Stripe sheet; the callback given in initialiseStripe then navigates to
                // the processing screen.
                stripe.startPaymentFlow(paymentIntentClientSecretKey, customerId, ephemeralKey)
            }
            PaymentGatewayTypeEnum.NATIVE.value -> {
                // Native gateway: nothing to do here
            }
        }
    }

    /**
     * Assigns userProfile only when the call succeeds and responseData is present; otherwise it
     * stays uninitialized and every payment tap is ignored.
     */
    private suspend fun getUserProfile(authToken: String) {
        val nwResponse: Response<GenericAPIResponse<UserProfileModel>> =
            userViewModel.doGetUserProfile(authToken)
        if (nwResponse.isSuccessful) {
            nwResponse.body()?.let { safeNwResponse ->
                safeNwResponse.responseData?.let {
                    userProfile = it
                }
            }
        }
    }
}
