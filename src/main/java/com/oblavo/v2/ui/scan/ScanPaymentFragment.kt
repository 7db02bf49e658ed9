package com.oblavo.v2.ui.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.oblavo.v2.R
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.enums.FragmentNamesEnum
import com.oblavo.v2.data.models.discountcoupon.DiscountCoupon
import com.oblavo.v2.databinding.FragmentScanPaymentBinding
import com.oblavo.v2.presentation.viewmodels.AppViewModel
import com.oblavo.v2.presentation.viewmodels.MerchantViewModel
import com.oblavo.v2.utilities.DialogHelper
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.floor
import kotlin.math.min

/**
 * The amount page of scan and pay: the user enters what they pay the merchant, may lower it with a
 * coupon or with their points at that merchant (not both, as in the cart), and goes on to payment.
 */
class ScanPaymentFragment : Fragment() {

    private lateinit var binding: FragmentScanPaymentBinding

    internal var authToken: String = ""

    internal val appViewModel: AppViewModel by createViewModelLazy(
        AppViewModel::class, ViewModelStoreSupplier1(this), ViewModelFactorySupplier2(this))
    private val merchantViewModel: MerchantViewModel by createViewModelLazy(
        MerchantViewModel::class, ViewModelStoreSupplier3(this), ViewModelFactorySupplier4(this))
    private val args: ScanPaymentFragmentArgs by NavArgsLazy(ScanPaymentFragmentArgs::class, NavArgsBundleProvider(this))

    private var merchantId = ""
    private var merchantName = ""
    // The user's points at this merchant, and whether they pay with them.
    private var points = 0
    private var isRedeemPoints = false
    private var coupon: DiscountCoupon? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanPaymentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From the scan page the merchant is an argument; a scan-and-pay link names it in its path.
        merchantId = args.merchantId.takeIf { it != "\"\"" }
            ?: merchantIdOf(arguments?.getString(Constants.SCAN_PAY_LINK).orEmpty())
        // The coupon page hands its choice back through this entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DiscountCoupon>(Constants.SELECTED_COUPON)
            ?.observe(viewLifecycleOwner) {
                coupon = it
                isRedeemPoints = false
                showAmountPayable()
            }
        binding.pay.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            loadAuthToken()
            loadMerchant()
        }
        binding.amountInput.doAfterTextChanged { showAmountPayable() }
        binding.saveUsingPoints.setOnClickListener { askToApplyReward() }
        binding.addPromo.setOnClickListener {
            val amount = enteredAmount() ?: return@setOnClickListener
            findNavController().navigate(ScanPaymentFragmentDirections.actionScanPaymentFragmentToDiscountCouponsFragment(
                merchantId, coupon?.couponId, coupon, amount.toInt()))
        }
        binding.pay.setOnClickListener { pay() }
    }

    private suspend fun loadMerchant() {
        // The merchant path also serves category listings, so a code that is no merchant's id
        // gets a body that is not a profile.
        val merchant = runCatching { merchantViewModel.getMerchantProfile(merchantId, authToken) }.getOrNull()
            ?.takeIf { it.isSuccessful }?.body()?.data
        if (merchant == null) {
            binding.label.text = getString(R.string.scan_pay_unknown_merchant)
            return
        }
        merchantName = merchant.merchantName.orEmpty()
        binding.label.text = merchantName
        binding.pay.isEnabled = true
        val rewards = merchantViewModel.getMerchantRewardsPoints(merchantId, authToken)
        points = if (rewards.isSuccessful) rewards.body()?.data?.merchantRewardPoints?.points ?: 0 else 0
        binding.applicableRewards.text = getString(R.string.applicable_rewards_txt, points.toString())
    }

    private fun enteredAmount(): Double? {
        val amount = binding.amountInput.text.toString().toDoubleOrNull()?.takeIf { it > 0 }
        if (amount == null) binding.amountInput.error = getString(R.string.scan_pay_amount_required)
        return amount
    }

    // Points pay at MORR_LOYALTY_POINTS a ringgit, up to the whole amount.
    private fun usablePoints(amount: Double) = min(points, floor(amount * Constants.MORR_LOYALTY_POINTS).toInt())

    private fun amountPayable(amount: Double): Double {
        val discount = coupon?.let {
            val price = it.discountPrice ?: 0
            if (it.couponType == "PERCENT_DISCOUNT") Math.round(amount * price) / 100.0 else min(price.toDouble(), amount)
        } ?: 0.0
        val redeemed = if (isRedeemPoints) usablePoints(amount).toDouble() / Constants.MORR_LOYALTY_POINTS else 0.0
        return amount - discount - redeemed
    }

    private fun money(x: Double) = String.format(Locale.ROOT, "%.2f", x)

    private fun showAmountPayable() {
        val amount = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
        binding.amountText.text = "RM " + money(amountPayable(amount))
    }

    private fun askToApplyReward() {
        val amount = enteredAmount() ?: return
        if (coupon != null || usablePoints(amount) == 0) return
        val payable = amount - usablePoints(amount).toDouble() / Constants.MORR_LOYALTY_POINTS
        DialogHelper(requireContext(), requireActivity()).showApplyRewardsConfirmationDialog(
            money(payable), usablePoints(amount).toString(), points.toString(), ApplyRewardAction(this))
    }

    fun applyReward() {
        isRedeemPoints = true
        showAmountPayable()
    }

    private fun pay() {
        val amount = enteredAmount() ?: return
        // Scan and pay has no order: payment sends the entered amount and the server takes the
        // coupon or points off it.
        findNavController().navigate(ScanPaymentFragmentDirections.actionScanPaymentFragmentToPaymentFragment(
            merchantId = merchantId, morrOrderID = "", merchantName = merchantName,
            amountPayable = money(amountPayable(amount)), actualAmount = money(amount),
            isReedemPoints = isRedeemPoints, orderID = "", couponId = coupon?.couponId, coupon = coupon,
            screen = FragmentNamesEnum.ScanPaymentFragment.value))
    }
}
