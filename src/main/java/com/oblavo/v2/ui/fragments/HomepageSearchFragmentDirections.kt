/*
 * Builds the navigation action that leads from the homepage search screen to the merchant screen.
 * Callers use the companion factory, which fills any omitted argument with the same default the
 * private action class declares, and receive the result only as NavDirections. A navigation
 * controller then reads the action id and the Bundle from getArguments, so those Bundle keys must
 * match the argument names the merchant destination expects.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.oblavo.v2.R

/**
 * The private constructor blocks instances, so the companion factory is the only entry point.
 */
class HomepageSearchFragmentDirections private constructor() {
    /**
     * Private so that callers cannot name it; as a data class, two actions with equal arguments
     * compare equal.
     */
    private data class ActionHomepageSearchFragmentToMerchantFragment(
        val activeTab: String = "\"\"",
        val destination: String = "\"\"",
        val merchantId: String = "null",
        val parentFragment: String = "null",
        val tag: String? = "Last Location",
        val latLong: String? = ",",
        val merchantReferralLink: String? = "",
        val isNotFromRestaurantFragment: Boolean = false,
        val selectedProductId: String? = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homepageSearchFragment_to_merchantFragment

        /**
         * A fresh Bundle is built on each call, and every key is written even when it holds its
         * default. The nullable strings are stored as null entries rather than left out.
         */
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
                // Stored as a boolean, so the receiving side must read this key as a boolean and
                // not as a string.
                result.putBoolean("isNotFromRestaurantFragment",
                        this.isNotFromRestaurantFragment)
                result.putString("selectedProductId", this.selectedProductId)
                return result
            }
    }

    companion object {
        /**
         * The defaults are literal text, not Kotlin null: merchantId defaults to the
         * four-character string "null", and activeTab to a string of two quote marks.
         */
        fun actionHomepageSearchFragmentToMerchantFragment(
            activeTab: String = "\"\"",
            destination: String = "\"\"",
            merchantId: String = "null",
            parentFragment: String = "null",
            tag: String? = "Last Location",
            latLong: String? = ",",
            merchantReferralLink: String? = "",
            isNotFromRestaurantFragment: Boolean = false,
            selectedProductId: String? = "\"\""
        ): NavDirections =
                ActionHomepageSearchFragmentToMerchantFragment(
            activeTab, destination, merchantId, parentFragment, tag, latLong,
                merchantReferralLink, isNotFromRestaurantFragment, selectedProductId)
    }
}
