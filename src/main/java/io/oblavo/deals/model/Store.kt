/*
 * Wraps one DataXX payload together with an integer status.
 */
package io.oblavo.deals.model

data class Store(
    val `data`: DataXX,
    val status: Int
)
