/*
 * Builds the navigation actions that leave the SMS auth screen: companion factory functions return
 * NavDirections objects whose getActionId names the nav-graph action and whose getArguments packs
 * the constructor values into a Bundle under fixed string keys. The receiving screen reads those
 * keys, so renaming one here breaks the handoff.
 */
package com.oblavo.v2.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class SMSAuthFragmentDirections private constructor() {
    private data class ActionSmsAuthFragmentToLoginFragment(
        public val phoneNumber: String,
        public val countryCode: String
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_smsAuthFragment_to_loginFragment

        public override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("phone_number", this.phoneNumber)
                result.putString("country_code", this.countryCode)
                return result
            }
    }

    private data class ActionSmsAuthFragmentToHomeFragment(
        public val useraddress: UserAddress? = null,
        public val tag: String? = "Last Location",
        public val latLong: String? = ",",
        public val merchantReferralLink: String?=""
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_smsAuthFragment_to_homeFragment

        public override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Chooses the Bundle method by checking at runtime which interface UserAddress
                // implements; if it implements neither, no useraddress entry is written, and a
                // null address is still stored as a null under the key.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("useraddress", this.useraddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("useraddress", this.useraddress as Serializable?)
                }

                result.putString("tag", this.tag)
                result.putString("latLong", this.latLong)
                result.putString("merchantReferralLink", this.merchantReferralLink)
                return result
            }
    }

    public companion object {
        public fun actionSmsAuthFragmentToLoginFragment(phoneNumber: String, countryCode: String):
                NavDirections = ActionSmsAuthFragmentToLoginFragment(phoneNumber, countryCode)

        /**
         * Passes all four values explicitly, so these defaults, not the data class ones, reach
         * callers.
         */
        public fun actionSmsAuthFragmentToHomeFragment(
            useraddress: UserAddress? = null,
            tag: String? = "Last Location",
            latLong: String? = ",",
            merchantReferralLink: String?=""
        ): NavDirections =
            ActionSmsAuthFragmentToHomeFragment(useraddress, tag, latLong, merchantReferralLink)
    }
}
