/*
 * Shows the merchant FAQ as a bottom sheet dialog: onCreateView inflates the generated view
 * binding and returns its root as the sheet's content. The binding is lateinit and set only there,
 * so reading it earlier throws.
 */
package com.oblavo.v2.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.databinding.MerchantFaqBottomSheetBinding

class MerchantFAQBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: MerchantFaqBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=MerchantFaqBottomSheetBinding.inflate(inflater)

        return binding.root
    }
}
