/*
 * Shows a bottom-sheet form for an order's contact, pre-filled from the given OrderContact, and
 * hands a new OrderContact built from the edited fields to the callback. onViewCreated lets the
 * action choose the header and button texts, fills the fields, keeps the country code label in
 * step with the picker and sets up the submit button. Submitting reads every field once, calls
 * back and closes the sheet.
 */
package com.oblavo.v2.ui.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblavo.v2.R
import com.oblavo.v2.data.constants.orders.OrderContactInfoEnum
import com.oblavo.v2.data.models.contact.OrderContact
import com.oblavo.v2.databinding.FragmentOrderContactInfoBottomSheetBinding

class OrderContactInfoBottomSheetModal(
    private val action: OrderContactInfoEnum = OrderContactInfoEnum.EditContact,
    private val orderContact: OrderContact = OrderContact(),
    private val callBack: (OrderContact) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Set in onCreateView, and only read in methods that run after the view has been inflated.
    private lateinit var binding: FragmentOrderContactInfoBottomSheetBinding

    companion object {
        const val TAG = "OrderContactInfoBottomSheetModal"
    }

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
        binding = FragmentOrderContactInfoBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any other action value leaves the header and button texts unchanged.
        when(action) {

            OrderContactInfoEnum.EditContact -> {
                showEditBottomSheet()
            }
            OrderContactInfoEnum.OrderForOthers -> {
                showOrderForOthersBottomSheet()
            }
            else -> {}
        }
        // With adjust-resize the window shrinks when the keyboard opens, so the lower fields and
        // the button stay reachable instead of being covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        showOrderContactData(orderContact)

        // This runs after showOrderContactData has set the picker from the contact's country code,
        // so the first label shows that code, for example +60 for a countryCode of 60; the
        // listener below keeps it current afterwards.
        binding.displayCountryCode.text = binding.ccp.selectedCountryCodeWithPlus
        binding.ccp.setOnCountryChangeListener {
            binding.displayCountryCode.text = binding.ccp.selectedCountryCodeWithPlus
        }

        binding.displayCountryCode.setOnClickListener {
            binding.ccp.launchCountrySelectionDialog()
        }

        // Any OrderContact property not passed below takes the constructor's default rather than
        // the original contact's value.
        binding.contactChangeBtn.setOnClickListener {
            val contactFirstName = binding.contactFirstName.text.toString()
            val contactLastName = binding.contactLastName.text.toString()
            val countryCode = binding.ccp.selectedCountryCodeAsInt
            val phoneNumber = binding.phoneNumber.text.toString()
            val email = binding.email.text.toString()
            val data = OrderContact(
                firstName = contactFirstName,
                lastName = contactLastName,
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                email = email
            )
            callBack(data)
            dismiss()
        }
    }

    private fun showOrderContactData(orderContact: OrderContact) {
        binding.contactFirstName.setText(orderContact.firstName)
        binding.contactLastName.setText(orderContact.lastName)
        binding.phoneNumber.setText(orderContact.phoneNumber)
        binding.email.setText(orderContact.email)
        binding.ccp.setCountryForPhoneCode(orderContact.countryCode)
    }

    private fun showEditBottomSheet() {
        binding.headerText.text = resources.getText(R.string.contact_information)
        binding.contactChangeBtn.text = resources.getText(R.string.update_contact_information)
    }

    private fun showOrderForOthersBottomSheet() {
        binding.headerText.text = resources.getText(R.string.order_for_others)
        binding.contactChangeBtn.text = resources.getText(R.string.update_contact)
    }
}
