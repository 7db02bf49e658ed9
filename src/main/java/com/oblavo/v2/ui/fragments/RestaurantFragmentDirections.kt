/*
 * Builds the navigation actions that lead from the restaurant screen to the home screen and to the
 * merchant screen. Callers use the companion factory functions, which wrap their arguments in
 * private data classes that implement NavDirections. Navigation then reads the action id and calls
 * getArguments to get a Bundle whose keys are the argument names. The receiving screen must read
 * those same keys.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddress
import java.io.Serializable

class RestaurantFragmentDirections private constructor() {
  private data class ActionRestaurantFragmentToHomeFragment(
    val useraddress: UserAddress? = null,
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = "",
  ) : NavDirections {
    /**
     * The id must match an action declared in the navigation resources, or navigating with it
     * fails.
     */
    override fun getActionId(): Int = R.id.action_restaurantFragment_to_homeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs at run time. The cast in each branch is reached only when UserAddress has
        // that type, which is why the cast warning is suppressed. If UserAddress is neither
        // Parcelable nor Serializable, no "useraddress" entry is written. A null address is stored
        // as a null value under the key.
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

  private data class ActionRestaurantFragmentToMerchantFragment(
    val activeTab: String = "\"\"",
    val destination: String = "\"\"",
    val merchantId: String = "null",
    val parentFragment: String = "null",
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = "",
    val isNotFromRestaurantFragment: Boolean = false,
    val selectedProductId: String? = "\"\"",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_restaurantFragment_to_merchantFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("activeTab", this.activeTab)
        result.putString("destination", this.destination)
        result.putString("merchantId", this.merchantId)
        result.putString("parentFragment", this.parentFragment)
        result.putString("tag", this.tag)
        result.putString("latLong", this.latLong)
        result.putString("merchantReferralLink", this.merchantReferralLink)
        // This is the only non-string argument. Nullable strings above may be stored as null
        // values.
        result.putBoolean("isNotFromRestaurantFragment", this.isNotFromRestaurantFragment)
        result.putString("selectedProductId", this.selectedProductId)
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private classes are only reached
     * through these functions, whose defaults repeat the classes' own.
     */
    fun actionRestaurantFragmentToHomeFragment(
      useraddress: UserAddress? = null,
      tag: String? = "Last Location",
      latLong: String? = ",",
      merchantReferralLink: String? = "",
    ): NavDirections =
        ActionRestaurantFragmentToHomeFragment(useraddress, tag, latLong, merchantReferralLink)

    fun actionRestaurantFragmentToMerchantFragment(
      activeTab: String = "\"\"",
      destination: String = "\"\"",
      merchantId: String = "null",
      parentFragment: String = "null",
      tag: String? = "Last Location",
      latLong: String? = ",",
      merchantReferralLink: String? = "",
      isNotFromRestaurantFragment: Boolean = false,
      selectedProductId: String? = "\"\"",
    ): NavDirections =
        ActionRestaurantFragmentToMerchantFragment(activeTab, destination, merchantId,
            parentFragment, tag, latLong, merchantReferralLink, isNotFromRestaurantFragment,
            selectedProductId)
  }
}
