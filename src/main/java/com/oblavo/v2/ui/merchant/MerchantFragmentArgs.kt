/*
 * Carries the nine navigation arguments for the merchant screen between a Kotlin object and an
 * Android Bundle, implementing the androidx NavArgs interface. toBundle writes every property
 * under a key equal to its name, and fromBundle reads the same keys back, so keys, properties and
 * constructor must be changed together. When a key is missing, fromBundle substitutes the same
 * literal default that the constructor declares.
 */
package com.oblavo.v2.ui.merchant

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Several defaults are literal text rather than absent values: activeTab and destination default
 * to a string of two quote characters, and merchantId and parentFragment default to the
 * four-letter word null, so a check against Kotlin null never matches them.
 */
data class MerchantFragmentArgs(
    val activeTab: String = "\"\"",
    val destination: String = "\"\"",
    val merchantId: String = "null",
    val parentFragment: String = "null",
    val tag: String? = "Last Location",
    val latLong: String? = ",",
    val merchantReferralLink: String? = "",
    val isNotFromRestaurantFragment: Boolean = false,
    val selectedProductId: String? = "\"\""
) : NavArgs {
    /**
     * Nullable properties are written even when null, so after a round trip through fromBundle the
     * key is still present and the property comes back as null rather than its default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activeTab", this.activeTab)
        result.putString("destination", this.destination)
        result.putString("merchantId", this.merchantId)
        result.putString("parentFragment", this.parentFragment)
        result.putString("tag", this.tag)
        result.putString("latLong", this.latLong)
        result.putString("merchantReferralLink", this.merchantReferralLink)
        result.putBoolean("isNotFromRestaurantFragment", this.isNotFromRestaurantFragment)
        result.putString("selectedProductId", this.selectedProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MerchantFragmentArgs {
            val activeTab: String
            val destination: String
            val merchantId: String
            var parentFragment: String
            val tag: String?
            val latLong: String?
            val merchantReferralLink: String?
            val isNotFromRestaurantFragment: Boolean
            val selectedProductId: String?
            bundle.classLoader = MerchantFragmentArgs::class.java.classLoader
            // For the four non-null strings, an absent key falls back to the default, but a
            // present key holding null throws IllegalArgumentException.
            if (bundle.containsKey("activeTab")) {
                activeTab = bundle.getString("activeTab")
                    ?: throw IllegalArgumentException("Argument \"activeTab\" is marked as non-null but was passed a null value.")
            } else {
                activeTab = "\"\""
            }
            if (bundle.containsKey("destination")) {
                destination = bundle.getString("destination")
                    ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            } else {
                destination = "\"\""
            }
            if (bundle.containsKey("merchantId")) {
                merchantId = bundle.getString("merchantId")
                    ?: throw IllegalArgumentException("Argument \"merchantId\" is marked as non-null but was passed a null value.")
            } else {
                merchantId = "null"
            }
            if (bundle.containsKey("parentFragment")) {
                parentFragment = bundle.getString("parentFragment")
                    ?: throw IllegalArgumentException("Argument \"parentFragment\" is marked as non-null but was passed a null value.")
            } else {
                parentFragment = "null"
            }
            // The nullable strings keep a stored null as is, so tag becomes "Last Location" only
            // when the key is missing entirely.
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag")
            } else {
                tag = "Last Location"
            }
            if (bundle.containsKey("latLong")) {
                latLong = bundle.getString("latLong")
            } else {
                latLong = ","
            }
            if (bundle.containsKey("merchantReferralLink")) {
                merchantReferralLink = bundle.getString("merchantReferralLink")
            } else {
                merchantReferralLink = ""
            }
            // getBoolean never yields null, and an absent key gives false, which matches the
            // constructor default.
            if (bundle.containsKey("isNotFromRestaurantFragment")) {
                isNotFromRestaurantFragment = bundle.getBoolean("isNotFromRestaurantFragment")
            } else {
                isNotFromRestaurantFragment = false
            }
            if (bundle.containsKey("selectedProductId")) {
                selectedProductId = bundle.getString("selectedProductId")
            } else {
                selectedProductId = "\"\""
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return MerchantFragmentArgs(activeTab, destination, merchantId, parentFragment, tag, latLong, merchantReferralLink, isNotFromRestaurantFragment, selectedProductId)
        }
    }
}
