/*
 * Describes a tier rule: a cashback amount, an integer thresold, a textual increment_by step and a
 * type label.
 */
package io.oblavo.deals.model

data class Gold(
    val cashback: Int,
    val increment_by: String,
    val thresold: Int,
    val type: String
)
