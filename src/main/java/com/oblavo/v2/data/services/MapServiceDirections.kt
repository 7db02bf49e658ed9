/*
 * Builds the navigation action from the map screen to the home screen, packing an optional
 * address, tag, coordinate string and referral link into the arguments Bundle. Instances come only
 * from the companion factory, since the outer class's constructor is private.
 */
package com.oblavo.v2.data.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

class MapServiceDirections private constructor() {
    private data class ActionMapServiceToHomeFragment(
        val useraddress: UserAddress? = null,
        val tag: String? = "Last Location",
        val latLong: String? = ",",
        val merchantReferralLink: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mapService_to_homeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs on every call. The address goes in as Parcelable if UserAddress
            // implements it, else as Serializable, and it is left out of the Bundle entirely if it
            // is neither.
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

    companion object {
        /**
         * The defaults match the action's own, so omitted arguments produce the same Bundle
         * values.
         */
        fun actionMapServiceToHomeFragment(
            useraddress: UserAddress? = null,
            tag: String? = "Last Location",
            latLong: String? = ",",
            merchantReferralLink: String? = ""
        ): NavDirections =
            ActionMapServiceToHomeFragment(
                useraddress,
                tag,
                latLong,
                merchantReferralLink
            )
    }
}
