package com.oblavo.v2.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.data.models.payment.PaymentOptionDetails
import com.oblavo.v2.databinding.WalletBottomSheetBinding
import com.oblavo.v2.presentation.adapter.PaymentOptionsAdapter

/**
 * Lists the e-wallets offered by the payment options. As with NetBankingBottomSheet, selecting one
 * closes the sheet before the chosen option is passed to callBack.
 */
class WalletBottomSheet(
    private val walletsList: List<PaymentOptionDetails>,
    private val callBack: (PaymentOptionDetails) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: WalletBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.walletRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.walletRecyclerView.adapter = PaymentOptionsAdapter(requireContext(), walletsList) {
            dismiss()
            callBack(it)
        }
    }
}
