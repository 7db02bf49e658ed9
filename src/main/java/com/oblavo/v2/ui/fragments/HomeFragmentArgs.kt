/*
 * Carries the four HomeFragment navigation arguments to and from a Bundle under matching string
 * keys. toBundle writes every field, while fromBundle reads each key back and falls back to the
 * constructor defaults when a key is absent.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

//arguments for [HomeFragment]
data class HomeFragmentArgs(
    val useraddress: UserAddress? = null,
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a UserAddress implementing both goes in as Parcelable; if
        // it implements neither, the useraddress key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.putParcelable("useraddress", useraddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
            result.putSerializable("useraddress", useraddress as Serializable?)
        }
        result.putString("tag", tag)
        result.putString("latLong", latLong)
        result.putString("merchantReferralLink", merchantReferralLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // The class loader lets the bundle rebuild a parcelled UserAddress from the app's own
            // classes.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __useraddress : UserAddress?
            if (bundle.containsKey("useraddress")) {
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    __useraddress = bundle.get("useraddress") as UserAddress?
                } else {
                    // Reached only when the key exists but UserAddress is neither Parcelable nor
                    // Serializable, so the stored value cannot be read back as that type.
                    throw UnsupportedOperationException(UserAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __useraddress = null
            }
            // Defaults apply only when a key is missing; a key stored with a null value yields
            // null here, not "Last Location".
            val __tag : String? = if (bundle.containsKey("tag")) bundle.getString("tag") else "Last Location"
            val __latLong : String? = if (bundle.containsKey("latLong")) bundle.getString("latLong") else ","
            val __merchantReferralLink : String? = if (bundle.containsKey("merchantReferralLink")) bundle.getString("merchantReferralLink") else ""
            return HomeFragmentArgs(__useraddress, __tag, __latLong, __merchantReferralLink)
        }
    }
}
