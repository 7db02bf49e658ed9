/*
 * Fills a receipt screen from its navigation arguments: the amount paid and the payment id go into
 * formatted strings, and the payment id also travels with the message-us request. The auth token
 * load runs on the view's lifecycle scope, so it is cancelled if the view is destroyed first. The
 * home and close icons share one exit that clears the navigation graph before opening home.
 */
package com.oblavo.v2.ui.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.oblavo.v2.R
import com.oblavo.v2.databinding.FragmentSuccessScanPaymentBinding
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.utilities.CommonFunctionHandler
import kotlinx.coroutines.launch

/** The receipt of a scan-and-pay payment: what was paid and the payment's id. */
class SuccessScanPaymentFragment : Fragment() {

    private lateinit var binding: FragmentSuccessScanPaymentBinding

    internal var authToken: String = ""

    internal val appViewModel: AppViewModel by createViewModelLazy(
        AppViewModel::class, ViewModelStoreSupplier5(this), ViewModelFactorySupplier6(this))
    /**
     * NavArgsLazy builds the arguments on first read, which here is onViewCreated, and keeps that
     * instance afterwards.
     */
    private val args: SuccessScanPaymentFragmentArgs by NavArgsLazy(SuccessScanPaymentFragmentArgs::class, ArgumentsSupplier(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessScanPaymentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { loadAuthToken() }
        binding.orderSuccessText.text = getString(R.string.scan_payment_success)
        binding.orderDetailText.text = getString(R.string.scan_amount_paid, args.amountPaid)
        binding.orderIdTxt.text = getString(R.string.scan_payment_id, args.paymentId)
        binding.messageUsBtn.setOnClickListener {
            // authToken is read when the button is tapped, not when the listener is set, so a tap
            // passes whatever value authToken holds at that moment.
            CommonFunctionHandler.onMessageUsClickListener(requireContext(), authToken, args.paymentId)
        }
        binding.orderHomeIcon.setOnClickListener { goHome() }
        binding.orderCloseIcon.setOnClickListener { goHome() }
    }

    // Home replaces the whole payment trail.
    private fun goHome() {
        // popUpTo nav_graph with inclusive true removes every back stack entry of the graph before
        // home is added, so Back from home cannot return to this receipt.
        findNavController().navigate(R.id.homeFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
    }
}
