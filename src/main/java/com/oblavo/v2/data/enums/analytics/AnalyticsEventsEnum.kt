/*
 * Names a fixed set of user-interaction events. Each constant carries a human-readable label in
 * eventName, so the constant is the type-safe handle and the label is its string form.
 */
package com.oblavo.v2.data.enums.analytics

/**
 * eventName differs from the constant's own name in spacing and case, so code that needs the label
 * text must read eventName rather than name or toString().
 */
enum class AnalyticsEventsEnum(val eventName: String) {
    SUCCESSFUL_SIGN_UP(eventName = "Successful sign up"),
    FAILED_SIGN_UP(eventName = "Failed sign up"),
    RESEND_OTP(eventName = "Resend otp"),
    LOCATION_BAR_CLICKED(eventName = "Location bar clicked"),
    SEARCH_LOCATION_CLICKED(eventName = "Search location clicked"),
    USE_CURRENT_LOCATION_PRESSED(eventName = "Use current location pressed"),
    MOVE_LOCATION_PIN(eventName = "Move location pin"),
    CONFIRM_LOCATION_PRESSED(eventName = "Confirm location pressed"),
    HOUSE_NUM_CLICKED(eventName = "House num clicked"),
    STREET_CLICKED(eventName = "Street clicked"),
    LANDMARK_CLICKED(eventName = "Landmark clicked"),
    ADDITIONAL_INFO_CLICKED(eventName = "Additional info clicked"),
    ADDRESS_TAG_CLICKED(eventName = "Address tag clicked"),
    SAVE_ADDRESS_PRESSED(eventName = "Save address pressed"),
    QUICK_LINK_CLICKED(eventName = "Quick link clicked"),
    QUICK_LINK_SCROLL(eventName = "Quick link scroll"),
    MERCHANT_PAGE_VIEWED(eventName = "Merchant page viewed"),
    ESSENTIALS_PAGE_VIEWED(eventName = "Essentials page viewed"),
    PROMO_BANNER_CLICKED(eventName = "Promo banner clicked"),
    PROMO_BANNER_SCROLL(eventName = "Promo banner scroll"),
    /**
     * The label spells "Homepage" as one word while the constant splits HOME_PAGE, so searching by
     * label and searching by constant name need different spellings.
     */
    HOME_PAGE_MERCHANT_CLICK(eventName = "Homepage merchant click"),
    HOME_PAGE_ROW_SCROLL(eventName = "Homepage row scroll")
}
