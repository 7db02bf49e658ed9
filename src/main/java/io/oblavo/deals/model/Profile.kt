/*
 * Wraps a profile payload: Gson maps the JSON "data" and "status" keys onto these fields, and
 * since both have defaults a missing key leaves data null and status 0.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Profile(
    @SerializedName("data")
    var data: ProfileData? = null,

    @SerializedName("status")
    var status: Int? = 0
)
