/*
 * Maps banner link destinations to snake-case string values. LinkTypeEnum has the same strings
 * plus "essentials".
 */
package com.oblavo.v2.data.constants

enum class BannerLinkDestinationsEnum ( val value : String){
    MERCHANT_PROFILE("merchant_profile"),
    STORE_PRODUCT_LISTING("store_product_listing"),
    MERCHANT_LISTING_BY_CATEGORY("merchant_listing_by_category"),
    MERCHANT_LISTING_BY_LABELS("merchant_listing_by_labels"),
    RESTAURANT_LISTING("restaurant_listing")
}
