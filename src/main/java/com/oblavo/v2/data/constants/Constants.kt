/*
 * Holds screen tags, two lowercase country codes for places, and bronze, silver and gold tier
 * names with range values 35, 65 and 100.
 */
package com.oblavo.v2.data.constants

object Constants {
    val CURRENT_LOCATION = "Current Location"
    const val HOME_FRAGMENT = "home"
    const val RESTAURANT_FRAGMENT = "restaurant"
    val PLACES_ALLOWED_COUNTRIES = listOf("my", "in")
    const val ZERO = 0
    const val BRONZE = "bronze"
    const val SILVER = "silver"
    const val GOLD = "gold"
    const val BRONZE_RANGE = 35
    const val SILVER_RANGE = 65
    const val GOLD_RANGE = 100
    val MAX_RATING = 5
}
