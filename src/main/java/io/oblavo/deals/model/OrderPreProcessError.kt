/*
 * Wraps a single Detail value as the only field of this error model.
 */
package io.oblavo.deals.model

data class OrderPreProcessError(
    val detail: Detail
)
