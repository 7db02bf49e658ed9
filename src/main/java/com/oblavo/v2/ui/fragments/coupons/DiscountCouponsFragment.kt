/*
 * Shows a merchant's discount coupons in a list and hands a coupon back to the previous navigation
 * destination. Navigation arguments supply the merchant, the current selection and the amount. The
 * token is requested in onCreate, the coupons are loaded in onViewCreated, and the adapter is
 * built only once data arrives. Both exits write "coupon_id" and "selected_coupon" to the previous
 * back stack entry before popping.
 */
package com.oblavo.v2.ui.fragments.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.CouponsFragmentBinding
import com.oblavo.v2.presentation.adapter.DiscountCouponPageAdapter
import com.oblavo.v2.presentation.viewmodels.CartViewModel
import com.oblavo.v2.presentation.viewmodels.DiscountCouponViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscountCouponsFragment : Hilt_DiscountCouponsFragment() {

    private var amount: Int = 0
    private lateinit var binding: CouponsFragmentBinding
    private var couponId: String? = null
    private lateinit var merchantId: String
    private var selectedCoupon: DiscountCoupon? = null
    private val args: DiscountCouponsFragmentArgs by navArgs()

    private val discountCouponViewModel: DiscountCouponViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()
    /**
     * Stays empty until the coroutine in onCreate finishes.
     */
    private var authToken: String = ""
    /**
     * Stays empty until a response with data arrives, and setAdapter reads it then.
     */
    private var discountCouponsList = emptyList<DiscountCoupon>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            authToken = discountCouponViewModel.getToken()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CouponsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // merchantId must be assigned here, before fetchMerchantCoupons reads it, or the lateinit
        // access throws.
        merchantId = args.merchantId
        couponId = args.couponId
        selectedCoupon = args.selectedCoupon
        amount = args.amount


        // The callback runs only when the response carries data, so on a failed or empty response
        // no adapter is attached.
        fetchMerchantCoupons(merchantId){
            setAdapter()
        }



        // Hand the current selection back to the previous screen unchanged
        binding.arrowBack.setOnClickListener {
            // Values are set before popping so the previous screen can read them from its saved
            // state; a null couponId is passed through as is.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "coupon_id",
                couponId
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "selected_coupon",
                selectedCoupon
            )

            findNavController().popBackStack()
        }
    }
    private fun fetchMerchantCoupons(merchantId: String, callback: () -> Unit) {
        // Using the view's lifecycle cancels the request when the view is destroyed, so the
        // callback never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The value is assigned inside a coroutine started in onCreate; if that has not
            // happened yet, the token is read here before the request is sent.
            if (authToken.isEmpty()) authToken = discountCouponViewModel.getToken()
            // If the body or its data is null, nothing happens and the list stays empty.
            val response = discountCouponViewModel.getCouponsList(authToken, merchantId).body()
            response?.data?.let {
                discountCouponsList = it
                callback()
            }

        }
    }

    private fun setAdapter(){
        // Tapping a coupon returns its couponId and the coupon object under the same keys as the
        // back arrow, then closes this screen.
        val adapter = DiscountCouponPageAdapter(requireContext(), amount, cartViewModel, discountCouponsList) { coupon ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "coupon_id",
                coupon.couponId
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "selected_coupon",
                coupon
            )

            findNavController().popBackStack()
        }

        binding.discountCouponsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.discountCouponsRecyclerView.adapter = adapter
    }

}
