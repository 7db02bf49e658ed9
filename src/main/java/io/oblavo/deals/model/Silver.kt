/*
 * Holds cashback and thresold as ints, with increment_by and type as strings.
 */
package io.oblavo.deals.model

data class Silver(
    val cashback: Int,
    val increment_by: String,
    val thresold: Int,
    val type: String
)
