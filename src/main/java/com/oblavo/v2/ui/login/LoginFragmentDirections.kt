/*
 * Builds the navigation actions that leave the login screen. One goes to the SMS step with no
 * arguments, and one goes to the home screen with an optional address and three strings. Callers
 * use the companion functions. The private data class only turns its fields into the Bundle that
 * navigation hands to the destination.
 */
package com.oblavo.v2.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToHomeFragment(
        val useraddress: UserAddress? = null,
        val tag: String? = "Last Location",
        val latLong: String? = ",",
        val merchantReferralLink: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_loginFragment_to_homeFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // If UserAddress implements neither Parcelable nor Serializable, the "useraddress"
                // key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("useraddress", this.useraddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("useraddress", this.useraddress as Serializable?)
                }

                // All three strings are written even when null, so the destination always finds
                // these keys present.
                result.putString("tag", this.tag)
                result.putString("latLong", this.latLong)
                result.putString("merchantReferralLink", this.merchantReferralLink)
                return result
            }
    }

    companion object {
        /**
         * Only the action id is carried, and the destination receives no arguments.
         */
        fun actionLoginFragmentToSmsAuthFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_smsAuthFragment)
        }

        /**
         * These defaults match the data class field defaults. Omitting a parameter here therefore
         * yields the same Bundle value.
         */
        fun actionLoginFragmentToHomeFragment(
            useraddress: UserAddress? = null,
            tag: String? = "Last Location",
            latLong: String? = ",",
            merchantReferralLink: String? = ""
        ): NavDirections {
            return LoginFragmentDirections.ActionLoginFragmentToHomeFragment(
                useraddress,
                tag,
                latLong,
                merchantReferralLink
            )
        }
    }
}
