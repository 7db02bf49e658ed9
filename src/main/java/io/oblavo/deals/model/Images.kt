/*
 * Maps an images JSON object into five nullable string arrays, one per key; any key missing from
 * the JSON leaves its array null.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Images  {
    @SerializedName("banners")
   public var banners : Array<String>? = null
    @SerializedName("profile")
    public var profile : Array<String>? = null
    @SerializedName("landscape")
    public var landscape : Array<String>? = null
    @SerializedName("portrait")
    public var portrait : Array<String>? = null
    @SerializedName("cover")
    public var cover : Array<String>? = null
}
