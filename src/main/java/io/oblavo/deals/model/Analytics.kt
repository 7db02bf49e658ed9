/*
 * Carries view and click counts, both stored as strings rather than numbers.
 */
package io.oblavo.deals.model

data class Analytics(
    val num_views: String,
    val num_clicks: String
)
