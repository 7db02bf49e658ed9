/*
 * Link kinds with snake-case values. These are the same strings as BannerLinkDestinationsEnum,
 * plus Essentials with "essentials".
 */
package com.oblavo.v2.data.enums

enum class LinkTypeEnum(val value: String) {
    MerchantProfile("merchant_profile"),
    StoreProductListing("store_product_listing"),
    RestaurantListing("restaurant_listing"),
    Essentials("essentials"),
    MerchantListingByLabels("merchant_listing_by_labels"),
    MerchantListingByCategory("merchant_listing_by_category")
}
