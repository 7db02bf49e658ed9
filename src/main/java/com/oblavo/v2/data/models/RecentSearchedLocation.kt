package com.oblavo.v2.data.models

/**
 * A recently searched place, as the recent locations list shows it.
 */
data class RecentSearchedLocation(
    val street: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double
)
