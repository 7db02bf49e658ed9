/*
 * Pairs each constant with a display string in value. The set mixes property names, such as
 * USER_ID and SCROLL_DEPTH, with values, such as the two social login kinds and the two homepage
 * row kinds.
 */
package com.oblavo.v2.data.enums.analytics

/**
 * The display text is in value; the enum's built-in name still returns the upper-case constant, so
 * swapping one for the other changes the string produced.
 */
enum class AnalyticsKeysAndValuesEnum(val value: String) {
    PLATFORM_USED(value = "Platform used"),
    GOOGLE_SOCIAL_LOGIN(value = "Google social login"),
    FACEBOOK_SOCIAL_LOGIN(value = "Facebook social login"),
    OTP(value = "OTP"),
    USER_ID(value = "User ID"),
    QUICK_LINK_NAME(value = "Quick link name"),
    ESSENTIALS_ACTIVE_TAB(value = "Essentials active tab"),
    QUICK_LINK_DESTINATION_ID(value = "Quick link destination id"),
    QUICK_LINK_SCROLL_DEPTH(value = "Quick link scroll depth"),
    MERCHANT_ID(value = "Merchant id"),
    MERCHANT_NAME(value = "Merchant name"),
    MERCHANT_CATEGORY(value = "Merchant category"),
    ESSENTIALS_NAME(value = "Essentials name"),
    ESSENTIALS_ID(value = "Essentials id"),
    BANNER_DESTINATION_ID(value = "Banner destination id"),
    BANNER_DESTINATION_NAME(value = "Banner destination name"),
    BANNER_DESTINATION_CATEGORY(value = "Banner destination category"),
    SCROLL_DEPTH(value = "Scroll depth"),
    HOME_PAGE_ROW(value = "Homepage row"),
    MOST_VISITED_MERCHANT(value = "Most visited merchant"),
    NEARBY_MERCHANT(value = "Nearby merchant")
}
