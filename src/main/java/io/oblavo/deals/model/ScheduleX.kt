/*
 * Start and end of a schedule, kept as raw strings without any parsing.
 */
package io.oblavo.deals.model

data class ScheduleX(
    val end: String,
    val start: String
)
