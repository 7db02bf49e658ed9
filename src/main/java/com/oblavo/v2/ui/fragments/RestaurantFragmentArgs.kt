package com.oblavo.v2.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments class for RestaurantFragment navigation through SafeArgs.
 * Contains parameters needed for initializing the restaurant fragment.
 *
 * @property activeTab The currently active tab in the restaurant fragment
 * @property destination The destination parameter for navigation
 */
data class RestaurantFragmentArgs(
    val activeTab: String = "\"\"",
    val destination: String = "\"\""
) : NavArgs {
    /**
     * Converts the navigation arguments to a Bundle for transport between destinations.
     *
     * @return Bundle containing all the navigation arguments
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Key names must stay identical to those fromBundle checks, or a round trip yields the
        // defaults.
        result.putString("activeTab", this.activeTab)
        result.putString("destination", this.destination)
        return result
    }

    companion object {
        /**
         * Creates RestaurantFragmentArgs instance from a Bundle.
         *
         * @param bundle The Bundle containing the navigation arguments
         * @return RestaurantFragmentArgs instance with values from the bundle
         * @throws IllegalArgumentException if a null argument is passed
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RestaurantFragmentArgs::class.java.classLoader
            val result = RestaurantFragmentArgs(
                activeTab = if (bundle.containsKey("activeTab")) {
                    // A present key holding null throws, while a missing key falls back to the
                    // default. Null and absent are treated differently.
                    bundle.getString("activeTab") ?: throw IllegalArgumentException("Argument \"activeTab\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                },
                destination = if (bundle.containsKey("destination")) {
                    bundle.getString("destination") ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                }
            )
            return result
        }
    }
}
