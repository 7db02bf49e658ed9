/*
 * Holds app-wide string and number constants: keys, display texts, order-mode tags, paging sizes,
 * contact targets and location values.
 */
package com.oblavo.v2.data

object Constants {
    const val LAST_LOCATION = "Last Location"
    const val ADD_A_LOCATION = "Add a location"
    const val OPEN = "Open"
    const val CLOSED = "Closed"
    const val PICK_UP = "pickup"
    const val DINE_IN = "dinein"
    /**
     * Joins the DINE_IN and PICK_UP values with an underscore, giving "dinein_pickup".
     */
    const val DINE_IN_PICK_UP = "dinein_pickup"
    const val DELIVERY = "delivery"
    /**
     * RESTAURANT and RESTAURANT_FRAGMENT hold the same string, so a check against one also matches
     * the other.
     */
    const val RESTAURANT = "restaurant"
    const val STORE = "Store"
    const val HOME_FRAGMENT = "home"
    const val RESTAURANT_FRAGMENT = "restaurant"
    const val ACCESS_TOKEN = "access_token"
    const val PHONE_NUMBER = "phone_number"
    const val COUNTRY_CODE = "country_code"
    const val EMAIL = "email"
    const val Essentials_TEXT = "Essentials"
    const val REFRESH_TOKEN = "refresh_token"
    const val DEFAULT_COUNTRY_CODE = 60
    const val LIMIT  = 10
    const val SOMETHING_WENT_WRONG = "Something went wrong"
    /**
     * Latitude and longitude as one comma-separated string. EMPTY_LAT_LONG keeps the same shape
     * with both parts blank.
     */
    const val MALAYSIA_CENTER_LAT_LONG = "3.1572,101.7123"
    const val EMPTY_LAT_LONG = ","
    const val ADD_STRING = "ADD"
    const val SUBTRACT_STRING = "SUBTRACT"
    const val UPDATE = "UPDATE"
    const val EMPTY_STRING = ""
    const val POST = "POST"
    const val CARD = "card"
    const val STRIPE = "stripe"
    const val PAGE_SIZE = 10
    const val MAX_RATING = 5
    const val COUPON_ID = "coupon_id"
    const val REQUEST_KEY = "request_key"
    const val SCAN_PAY_LINK = "scanandpayreferallink"
    const val SUPPORT_EMAIL = "hello@shop.example"
    const val MERCHANT_REFERRAL_LINK = "merchantReferralLink"
    const val MORR_LOYALTY_POINTS = 10
    const val SUPPORT_WHATSAPP_NUMBER = "+60100000000"
    /**
     * The query ends in "phone=", so a number such as SUPPORT_WHATSAPP_NUMBER can follow directly
     * to form the full link.
     */
    const val WHATSAPP_URI = "https://api.whatsapp.com/send?phone="
    const val LOCATION_PRECISION = 4
    /**
     * Kept as a Double; 10.0 raised to LOCATION_PRECISION is 10000.0.
     */
    const val MULTIPLIER_BASE = 10.0
    const val LOCATION_INTERVAL = 60000
    const val SELECTED_COUPON = "selected_coupon"
    const val REMOVE_PRODUCTS = "Please remove following products from cart"
    const val LOCATION_NOT_ADDED = "Location not added, kindly add a location"
    const val MERCHANT_ID = "e32a6e4c-5fee-4ca6-a0c6-950435db62f8"
    const val STORE_ID = "18d57ca8-af93-4a7d-9f3c-ae07a1e72a59"

}
