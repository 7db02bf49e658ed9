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
    private val walletsList: List<PaymentOptionDetails> = listOf(),
    private val callBack: (PaymentOptionDetails) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: WalletBottomSheetBinding

    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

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
