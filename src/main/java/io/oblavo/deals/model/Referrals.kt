/*
 * Holds a link and a status code that Gson reads from the JSON "link" and "status" keys, leaving
 * link null and status 0 when absent.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Referrals(
    @SerializedName("link")
    var link: String? = null,

    @SerializedName("status")
    var status: Int = 0
)
