/*
 * Holds one saved address, which Gson fills from JSON keys and Android passes between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. The nullable pincode and id_primary each write a presence flag before their value,
 * so null survives the round trip.
 */
package com.oblavo.v2.data.models.useraddress

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserAddressData(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("location") var latitudeLongitude: String? = "",
    @SerializedName("address") var address: String? = "",
    @SerializedName("postcode") var pincode: Int? = 0,
    @SerializedName("city") var city: String? = "",
    @SerializedName("state") var state: String? = "",
    @SerializedName("note") var note: String? = "",
    @SerializedName("is_primary") var id_primary: Boolean? = true,
    @SerializedName("address_id") var address_id: String? = ""
): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A 0 flag yields null and skips
     * the value read, so reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(latitudeLongitude)
        parcel.writeString(address)
        // Writes flag 0 for null, or flag 1 followed by the value, which the constructor reads
        // back as two ints.
        if (pincode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pincode?.let { parcel.writeInt(it) }
        }
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(note)
        if (id_primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: id_primary = false writes 1 then 0, which reads back as false rather than
            // null.
            parcel.writeInt(if (id_primary == true) 1 else 0)
        }
        parcel.writeString(address_id)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR object, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserAddressData> {
        override fun createFromParcel(parcel: Parcel): UserAddressData {
            return UserAddressData(parcel)
        }

        override fun newArray(size: Int): Array<UserAddressData?> {
            return arrayOfNulls(size)

         }

    }

}
