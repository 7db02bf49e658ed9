/*
 * Pairs an integer cashback and thresold with text increment_by and type fields.
 */
package io.oblavo.deals.model

data class Bronze(
    val cashback: Int,
    val increment_by: String,
    val thresold: Int,
    val type: String
)
