/*
 * Converts the login screen's two required string arguments to and from a Bundle under the keys
 * "phone_number" and "country_code". fromBundle rejects a Bundle in which either key is missing or
 * holds null, so only non-null values reach the constructor.
 */
package com.oblavo.v2.ui.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val phoneNumber: String,
    val countryCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        result.putString("country_code", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            var phoneNumber: String? = null
            var countryCode: String? = null
            // The class loader is set before any value is read from the Bundle.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            // The phone number is checked completely, first for presence and then for null, before
            // the country code is examined. So a Bundle lacking both keys reports the phone number
            // error.
            if (!bundle.containsKey("phone_number")) {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            } else {
                phoneNumber = bundle.getString("phone_number")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("country_code")) {
                    throw IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue")
                } else {
                    countryCode = bundle.getString("country_code")
                    if (countryCode == null) {
                        throw IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.")
                    } else {
                        return LoginFragmentArgs(phoneNumber, countryCode)
                    }
                }
            }
        }
    }
}
