/*
 * Wraps a single DetailXX value as the only field of this error model.
 */
package io.oblavo.deals.model

data class OrderProcessError(
    val detail: DetailXX
)
