/*
 * Shows a spinning progress screen while a payment is verified, then acts on the status code the
 * verification returns. onViewCreated reads the navigation arguments, starts the spinner and wires
 * the back controls, then launches a coroutine that fetches a token from the activity-scoped
 * PaymentViewModel and verifies the transaction with it. A success code clears the shared cart and
 * navigates to one of two destinations, chosen by the screen argument. Failed, rejected, pending
 * and unverified codes stop the spinner and show an error icon and message instead.
 */
package com.oblavo.v2.ui.payment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.PaymentStatusCodeEnum
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.FragmentPaymentProcessingBinding
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentProcessingFragment : Hilt_PaymentProcessingFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentProcessingBinding
    private lateinit var mActivity: Activity
    private lateinit var rotation: Animation

    /**
     * Set from the navigation arguments; used for the verify call and passed as paymentId when a
     * scan payment succeeds.
     */
    private lateinit var transactionID: String

    private lateinit var orderID: String

    // get the auth token to call the api
    private lateinit var authToken: String

    /**
     * Supplies transactionID, orderID, coupon and screen from the navigation graph.
     */
    private val args: PaymentProcessingFragmentArgs by navArgs()

    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Activity-scoped, so clearing the cart here changes the cart state that other fragments in
     * the same activity observe.
     */
    private val cartViewModel: CartViewModel by activityViewModels()

    private var coupon: DiscountCoupon? = null

    /**
     * Compared against the ScanPaymentFragment name on success; any other value routes to the
     * order status screen.
     */
    private var screen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentProcessingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: attachAnimation uses mActivity, and verifyPayment uses transactionID set
        // here.
        initialiseValues()
        attachAnimation()
        attachClickListener()

        coupon = args.coupon
        screen = args.screen

        // Fetches the token in this coroutine so authToken is assigned before verifyPayment
        // reads it.
        lifecycleScope.launch {
            authToken = paymentViewModel.getToken()
            verifyPayment(authToken, transactionID)
        }
    }

    private fun attachClickListener() {
        // Both controls pop the back stack; choosePaymentMethodTxt is made visible by
        // updateViewForTransactionNotSuccessful.
        binding.choosePaymentMethodTxt.setOnClickListener { moveToPreviousFragment() }
        binding.backArrow.setOnClickListener { moveToPreviousFragment() }
    }

    private fun moveToPreviousFragment() {
        findNavController().popBackStack()
    }

    private fun attachAnimation() {
        rotation = AnimationUtils.loadAnimation(mActivity, R.anim.clockwise_rotation)
        // Keeps the final rotation transform once the animation ends, so the image does not snap
        // back to its starting angle.
        rotation.fillAfter = true
        binding.paymentSpinnerImg.startAnimation(rotation)
    }

    private fun initialiseValues() {
        mActivity = requireActivity()
        transactionID = args.transactionID
        orderID = args.orderID
    }

    private suspend fun verifyPayment(authToken: String, transactionID: String) {
        val response =
            paymentViewModel.doVerifyPayment(
                token = authToken,
                transactionID = transactionID
            )
        // An unsuccessful HTTP response changes nothing on screen, so the spinner keeps running.
        if (response.isSuccessful) {
            // The status code is null when the body or responseData is missing, and null matches
            // no branch in handlePaymentStatus.
            val statusCode = response.body()?.responseData?.statusCode
            val amountPaid = response.body()?.responseData?.amountPaid ?: ""
            handlePaymentStatus(statusCode, amountPaid)
        }
    }

    // Update UI-> if payment was successful, clear the cart and move on to the next screen
    // else, inform user payment was not successful
    private fun handlePaymentStatus(statusCode: Int?, amountPaid: String) {
        if (statusCode == PaymentStatusCodeEnum.SUCCESS.value) {
            // Payment was successful
            viewLifecycleOwner.lifecycleScope.launch {
                cartViewModel.clearCart()
                if (screen == FragmentNamesEnum.ScanPaymentFragment.value) {
                    // For example, a successful scan payment passes the transaction ID as
                    // paymentId and forwards amountPaid unchanged.
                    val direction = PaymentProcessingFragmentDirections
                        .actionPaymentProcessingFragmentToSuccessScanPaymentFragment(
                            paymentId = transactionID,
                            amountPaid = amountPaid
                        )
                    findNavController().navigate(direction)
                } else {
                    // The order ID and the coupon from the arguments are forwarded to the order
                    // status screen.
                    val direction = PaymentProcessingFragmentDirections.actionPaymentProcessingFragmentToOrderStatusFragment(
                        orderID, true, coupon = coupon
                    )
                    findNavController().navigate(direction)
                }
            }
        } else if (statusCode == PaymentStatusCodeEnum.FAILED.value) {
            // payment failed
            updateViewForTransactionNotSuccessful(
                R.drawable.ic_payment_failed,
                R.string.payment_failed
            )
        } else if (statusCode == PaymentStatusCodeEnum.REJECTED.value) {
            updateViewForTransactionNotSuccessful(
                R.drawable.ic_payment_failed,
                R.string.payment_rejected
            )
        } else if (statusCode == PaymentStatusCodeEnum.PENDING.value) {
            // A pending payment is treated like the failure cases, with the same icon but its own
            // message.
            updateViewForTransactionNotSuccessful(
                R.drawable.ic_payment_failed,
                R.string.payment_pending
            )
        } else if (statusCode == PaymentStatusCodeEnum.UNVERIFIED.value) {
            // An unverified status reuses the payment_failed message.
            updateViewForTransactionNotSuccessful(
                R.drawable.ic_payment_failed,
                R.string.payment_failed
            )
        }
    }

    private fun updateViewForTransactionNotSuccessful(imageID: Int, msgID: Int) {
        // Clears the rotation before swapping in the error icon; because fillAfter is set, the
        // icon would otherwise keep the spinner's last transform.
        binding.paymentSpinnerImg.clearAnimation()
        binding.paymentSubHeaderTxt.visibility = View.GONE
        binding.paymentProcessingTxt.visibility = View.GONE
        binding.choosePaymentMethodTxt.visibility = View.VISIBLE
        binding.paymentSpinnerImg.setImageResource(imageID)
        binding.paymentHeaderTxt.text = resources.getText(msgID)
        binding.paymentHeaderTxt.setTextColor(resources.getColor(R.color.dark_black))
    }
}
