/*
 * Carries the two string arguments of the essentials screen between a Bundle and a typed value.
 * toBundle writes both keys. fromBundle reads them back, uses the defaults when a key is absent,
 * and rejects a key that is present but holds null.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class EssentialsFragmentArgs(
    val storeId: String = "null",
    val activeTab: String = "null"

) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("storeId", this.storeId)
        __result.putString("activeTab", this.activeTab)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): EssentialsFragmentArgs {
            __bundle.classLoader = EssentialsFragmentArgs::class.java.classLoader
            val __storeId : String
            // A missing key falls back to the text "null", which is a string and not a Kotlin
            // null. A key that is present but mapped to null throws instead.
            if (__bundle.containsKey("storeId")) {
                __storeId = __bundle.getString("storeId") ?:
                        throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
            } else {
                __storeId = "null"
            }
            val __activeTab : String
            if (__bundle.containsKey("activeTab")) {
                __activeTab = __bundle.getString("activeTab") ?:
                        throw IllegalArgumentException("Argument \"activeTab\" is marked as non-null but was passed a null value.")
            } else {
                __activeTab = "null"
            }
            return EssentialsFragmentArgs(__storeId, __activeTab)
        }
    }
}
