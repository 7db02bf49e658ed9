package com.oblavo.v2.ui.scan

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.oblavo.v2.data.constants.DeepLinkConstants
import com.oblavo.v2.databinding.FragmentScanBinding

/**
 * A merchant's code holds its scan-and-pay link ("/tabs/payments/pay?merchantId=M", the path the
 * dynamic link carries) or the merchant id alone; any other code (a Wi-Fi code, mailto:) is taken whole.
 */
internal fun merchantIdOf(code: String): String =
    Uri.parse(code).takeIf { it.isHierarchical }?.getQueryParameter(DeepLinkConstants.MERCHANT_ID) ?: code

/**
 * The scan page: the camera looks for a merchant's QR code and the amount page opens for the
 * merchant it names.
 */
class ScanFragment : Fragment() {

    private lateinit var binding: FragmentScanBinding
    private lateinit var codeScanner: CodeScanner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        codeScanner = CodeScanner(activity, binding.camScanner)
        // Codes are decoded off the main thread; navigation happens on it.
        codeScanner.decodeCallback = DecodeCallback { result ->
            activity.runOnUiThread { openAmountPage(result.text) }
        }
        binding.camScanner.setOnClickListener { codeScanner.startPreview() }
    }

    private fun openAmountPage(code: String) {
        findNavController().navigate(ScanFragmentDirections.actionScanFragmentToScanPaymentFragment(merchantIdOf(code)))
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
