/*
 * Builds the NavDirections the account screen hands to navigation to reach the order, login and
 * profile-locations destinations. The two routes without arguments carry only an action id. The
 * login route also packs a phone number and country code into a Bundle. The private constructor
 * leaves the companion factories as the only way in.
 */
package com.oblavo.v2.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblavo.v2.R

class AccountFragmentDirections private constructor() {
    private data class ActionAccountFragmentToLoginFragment(
        val phoneNumber: String,
        val countryCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountFragment_to_loginFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The login destination must read these exact keys; renaming one leaves its argument
            // missing.
            result.putString("phone_number", this.phoneNumber)
            result.putString("country_code", this.countryCode)
            return result
        }
    }

    companion object {
        fun actionAccountFragmentToOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_orderFragment)

        fun actionAccountFragmentToLoginFragment(phoneNumber: String, countryCode: String):
                NavDirections = ActionAccountFragmentToLoginFragment(phoneNumber, countryCode)

        fun actionAccountFragmentToProfileLocationsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_profileLocationsFragment)
    }
}
