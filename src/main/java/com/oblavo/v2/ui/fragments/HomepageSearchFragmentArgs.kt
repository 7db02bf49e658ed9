/*
 * Wraps the single geoLocation navigation argument, writing it to a Bundle under the key
 * "geoLocation" and reading it back from the same key.
 */
package com.oblavo.v2.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

//used to simplify the extraction of navigation arguments between fragments
data class HomepageSearchFragmentArgs(
  val geoLocation: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("geoLocation", this.geoLocation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomepageSearchFragmentArgs {
      bundle.classLoader = HomepageSearchFragmentArgs::class.java.classLoader
      val __geoLocation : String?
      if (bundle.containsKey("geoLocation")) {
        __geoLocation = bundle.getString("geoLocation")
      } else {
        throw IllegalArgumentException("Required argument \"geoLocation\" is missing and does not have an android:defaultValue")
      }
      return HomepageSearchFragmentArgs(__geoLocation)
    }
  }
}
