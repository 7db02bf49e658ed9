/*
 * Carries the navigation arguments for a map screen and converts them to and from a Bundle under
 * fixed string keys. toBundle writes every field. fromBundle reads each key back, and when a key
 * is absent it uses the same default as the constructor. The address list travels as a Parcelable
 * array, so UserAddressData has to be Parcelable for the putParcelableArray call to compile.
 */
package com.oblavo.v2.data.services

import android.os.Bundle
import androidx.navigation.NavArgs
import com.oblavo.v2.data.models.useraddress.UserAddressData

/**
 * The userAddressId default is a two-character string of double quotes, not an empty string. As
 * with any array property of a data class, equals and hashCode compare userAddressDataList by
 * reference.
 */
data class MapServiceArgs(
    val accessToken: String = "",
    val latitude: Float = 0F,
    val longitude: Float = 0F,
    val tag: String? = "Last Location",
    val isFromProfileEdit: Boolean = false,
    val userAddressId: String? = "\"\"",
    val userAddressDataList: Array<UserAddressData>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("access_token", this.accessToken)
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        result.putString("tag", this.tag)
        result.putBoolean("isFromProfileEdit", this.isFromProfileEdit)
        result.putString("userAddressId", this.userAddressId)
        result.putParcelableArray("userAddressDataList", this.userAddressDataList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapServiceArgs {
            // Sets the class loader before any read so the UserAddressData elements in the
            // Parcelable array can be unmarshalled.
            bundle.setClassLoader(MapServiceArgs::class.java.classLoader)
            val access_token: String?
            if (bundle.containsKey("access_token")) {
                access_token = bundle.getString("access_token")
                // A present key mapped to null is rejected because accessToken is non-null, while
                // an absent key yields the empty default instead.
                if (access_token == null) {
                    throw IllegalArgumentException("Argument \"access_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                access_token = ""
            }

            val latitude: Float = if (bundle.containsKey("latitude")) {
                bundle.getFloat("latitude")
            } else {
                0F
            }

            val longitude: Float = if (bundle.containsKey("longitude")) {
                bundle.getFloat("longitude")
            } else {
                0F
            }

            // Unlike access_token, a tag key present with a null value is kept as null rather than
            // replaced by the default.
            val tag = if (bundle.containsKey("tag")) bundle.getString("tag")
            else {
                "Last Location"
            }

            val isFromProfileEdit: Boolean = if (bundle.containsKey("isFromProfileEdit")) {
                bundle.getBoolean("isFromProfileEdit")
            } else {
                false
            }

            val userAddressId: String? = if (bundle.containsKey("userAddressId")) {
                bundle.getString("userAddressId")
            } else {
                "\"\""
            }

            val userAddressDataList =
                if (bundle.containsKey("userAddressDataList")) {
                    // Each element is cast to UserAddressData, so an element of another Parcelable
                    // type throws ClassCastException, and a key mapped to null gives a null list.
                    val parcelableList =
                        bundle.getParcelableArray(
                            "userAddressDataList"
                        )?.map { parcelable ->
                            parcelable as UserAddressData
                        }

                    parcelableList?.toTypedArray()

                } else {
                    null
                }


            return MapServiceArgs(
                access_token,
                latitude,
                longitude,
                tag,
                isFromProfileEdit,
                userAddressId,
                userAddressDataList
            )
        }
    }
}
