package com.oblavo.v2.ui.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.oblavo.v2.R
import com.oblavo.v2.databinding.FragmentPaymentWebViewBinding

/**
 * Shows the payment gateway's page (the prepare answer's destination). When the gateway sends the
 * user back to the app's return address, the PaymentID it carries goes on to verification.
 */
class PaymentWebViewFragment : Fragment() {

    private lateinit var binding: FragmentPaymentWebViewBinding

    private val args: PaymentWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentWebViewBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val returnUrl = getString(R.string.payment_return_url)
        binding.paymentWebView.settings.javaScriptEnabled = true
        binding.paymentWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every redirect step passes here; only the return address leaves the gateway.
                if (url.startsWith(returnUrl)) {
                    view?.stopLoading()
                    val transactionID = Uri.parse(url).getQueryParameter("PaymentID").orEmpty()
                    findNavController().navigate(
                        R.id.action_payment_web_view_to_payment_processing_fragment,
                        PaymentProcessingFragmentArgs(transactionID, args.orderID, args.coupon, args.screen).toBundle()
                    )
                }
            }
        }
        binding.paymentWebView.loadUrl(args.webViewURL)
    }
}
