/*
 * Describes one merchant parsed from JSON, each property bound to a key by SerializedName.
 * Nullable values stay null when their key is absent, while rating, delivery_range, user_distance
 * and is_under_delivery_range start at zero or false.
 */
package io.oblavo.deals.model

import com.google.gson.annotations.SerializedName

class Merchant {
    @SerializedName("name")
    public var name: String? = null
    /**
     * JvmName fixes the JVM accessors as getIs_listed and setIs_listed, so Java callers use these
     * names rather than Kotlin's default mapping for is-prefixed properties.
     */
    @SerializedName("is_listed")
    @get:JvmName("getIs_listed")
    @set:JvmName("setIs_listed")
    public var is_listed: Boolean? = null
    @SerializedName("is_active")
    @get:JvmName("getIs_active")
    @set:JvmName("setIs_active")
    public var is_active: Boolean? = null
    @SerializedName("website_button_text")
    public var website_button_text: String? = null
    @SerializedName("website_url")
    public var website_url: String? = null
    @SerializedName("brand")
    private var brand: Brand? = null
    @SerializedName("images")
    public var images: Images? = null
    @SerializedName("brand_id")
    private var brand_id: String? = null
    @SerializedName("point_tiers")
    public var point_tiers: PointTiers? = null
    @SerializedName("contact_numbers")
    var contact_numbers: List<ContactNumber>? = null
    @SerializedName("rating")
    public var rating:Int = 0
    @SerializedName("error_message")
    private var error_message: String? = null
    /**
     * The accessors are renamed to getUserLevel and setUserLevel, while the JSON key stays
     * user_level.
     */
    @SerializedName("user_level")
    @get:JvmName("getUserLevel")
    @set:JvmName("setUserLevel")
    var user_level: String? = null
    @SerializedName("delivery_range")
    var delivery_range: Double = 0.0
    @SerializedName("is_under_delivery_range")
    @get:JvmName("getIs_under_delivery_range")
    @set:JvmName("setIs_under_delivery_range")
    var is_under_delivery_range: Boolean = false;
    @SerializedName("distance")
    var distance: String? = null
    @SerializedName("user_distance")
    var user_distance: Double = 0.0
    @SerializedName("next_level_info")
    var next_level_info: next_level_info? = null
    @SerializedName("merchant_id")
    var merchant_id: String? = null

    @SerializedName("address")
    var address: Address? = null

    @SerializedName("store_id")
    var store_id: String? = null

    /**
     * Gson sets fields directly, so the private setter only restricts Kotlin code: other code can
     * read store but cannot replace it.
     */
    @SerializedName("store")
    var store: MerchantStore? = null
        private set

    @SerializedName("schedule")
    var schedule: List<Schedule>? = null

    /**
     * Assigns only store_id and leaves the store object unchanged.
     */
    fun setStore(store_id: String) {
        this.store_id = store_id
    }

}
