/*
 * Holds the parts of a user address plus a separate free-form full-address string. The secondary
 * constructors fill omitted parts with an empty house number and null fields. The full string
 * lives in a transient MutableLiveData. writeObject and readObject therefore write and restore it
 * after the default fields during Java serialization. getEditedAddress joins the non-empty leading
 * parts, each followed by ", ", in front of that string.
 */
package com.oblavo.v2.data.models.useraddress

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class UserAddress(
    val house_no :String,
    val street: String?,
    val landmark: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val pinCode: String?,
    val additionalDetails: String?
) : Serializable {
    /**
     * Uses "" for house_no because that parameter is non-null, and null for landmark and
     * additionalDetails.
     */
    constructor(street: String?, city: String?, state: String?, country: String?, pinCode: String?) : this(
        "",
        street,
        null,
        city,
        state,
        country,
        pinCode,
        null
    )

    constructor(house_no :String,street: String?, city: String?,state: String?, country: String?, pinCode: String?) : this(
        house_no,
        street,
        null,
        city,
        state,
        country,
        pinCode,
        null
    )

    constructor(house_no :String, street: String?, city: String?,state: String?, country: String?, pinCode: String?, landmark: String?) : this(
        house_no,
        street,
        landmark,
        city,
        state,
        country,
        pinCode,
        null
    )

    /**
     * Excluded from default serialization. Deserialization skips this initializer, so readObject
     * must assign it.
     */
    @Transient
    private var _address: MutableLiveData<String> = MutableLiveData("")

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        // Must be read back in the same order, after defaultReadObject.
        out.writeObject(_address.value)
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null stored value becomes "", so getAddress never yields "null".
        _address = MutableLiveData(input.readObject() as String? ?: "")
    }

    fun getAddress(): String = _address.value.toString()

    /**
     * Example: house_no "12", street "Main Rd", landmark null, additionalDetails "", full address
     * "Pune" gives "12, Main Rd, Pune". City, state, country and pinCode are not added here.
     */
    fun getEditedAddress(): String = getAdditionalEditedAddress() + _address.value


    fun putCustomFullAddress(address:String){
        // MutableLiveData.setValue must run on the main thread.
        _address.value = address
    }


    // Non-empty address parts (numeric house number only), each followed by ", "
    private fun getAdditionalEditedAddress():String{
        var additionalAddress = ""
        // isDigitsOnly drops house numbers such as "12A".
        additionalAddress  += if (house_no != "" && TextUtils.isDigitsOnly(house_no)) "$house_no, " else ""
        additionalAddress += if(street != null && street != "") "$street, " else ""
        additionalAddress += if(landmark != null && landmark != "") "$landmark, " else ""
        additionalAddress += if(additionalDetails != null && additionalDetails != "") "$additionalDetails, " else ""
        return additionalAddress
    }
}
