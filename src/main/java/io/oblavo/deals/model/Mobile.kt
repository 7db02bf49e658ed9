/*
 * Mutable Gson holder pairing a nullable mobile number with a code.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Mobile {
    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("code")
    var code: String = "91"
}
