/*
 * Builds navigation directions from the profile locations screen to the map service destination
 * and packs every argument into a Bundle under fixed keys. Callers go through the companion
 * factory, whose defaults match the data class's own. The private data class only holds the values
 * until the navigation component asks for the action id and the arguments.
 */
package com.oblavo.v2.ui.account

import android.os.Bundle

import androidx.navigation.NavDirections

import com.oblavo.v2.R
import com.oblavo.v2.data.models.useraddress.UserAddressData

class ProfileLocationsFragmentDirections private constructor() {
  private data class ActionProfileLocationsFragmentToMapService(
    val accessToken: String = "",
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    val tag: String? = "Last Location",
    val isFromProfileEdit: Boolean = false,
    val userAddressId: String? = "\"\"",
    val userAddressDataList: Array<UserAddressData>? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileLocationsFragment_to_mapService

    /**
     * Builds a new Bundle on each call, and each key string here is the name the receiving side
     * must read back.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("access_token", this.accessToken)
      result.putFloat("latitude", this.latitude)
      result.putFloat("longitude", this.longitude)
      result.putString("tag", this.tag)
      result.putBoolean("isFromProfileEdit", this.isFromProfileEdit)
      result.putString("userAddressId", this.userAddressId)
      // A null list is stored under its key as null rather than left out.
      result.putParcelableArray("userAddressDataList", this.userAddressDataList)
      return result
    }
  }

  companion object {
    fun actionProfileLocationsFragmentToMapService(
      accessToken: String = "",
      latitude: Float = 0f,
      longitude: Float = 0f,
      tag: String? = "Last Location",
      isFromProfileEdit: Boolean = false,
      userAddressId: String? = "\"\"",
      userAddressDataList: Array<UserAddressData>? = null
    ): NavDirections = ActionProfileLocationsFragmentToMapService(accessToken, latitude,
        longitude, tag, isFromProfileEdit, userAddressId, userAddressDataList)
  }
}
