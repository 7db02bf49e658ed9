package com.oblavo.v2.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.databinding.DineInBottomSheetBinding

class DineInBottomSheet(private val showAlertMessage: Boolean = false,private val callback: (tableNo: String) -> Unit? = {}): BottomSheetDialogFragment() {
    private lateinit var binding: DineInBottomSheetBinding
    /**
     * Android brings the sheet back after a rotation or a process restore through the constructor's
     * defaults, without the caller's data and callback, so a restored sheet closes itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DineInBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the caller show the alert from the start, not only after an empty submit.
        if (showAlertMessage) {
            binding.alertText.visibility = View.VISIBLE
        }

        binding.continueButton.setOnClickListener {
            val tableNo = binding.tableNoInput.text.toString()
            // Empty input keeps the sheet open and shows the alert. Whitespace-only text is not
            // empty, so it is passed on.
            if (tableNo.isEmpty()) {
                binding.alertText.visibility = View.VISIBLE
            } else {
                callback(tableNo)
                dismiss()
            }
        }
    }
}
