/*
 * Wraps exactly one non-null Detail value, which is compared by value as a data class.
 */
package io.oblavo.deals.model

data class BadRequest(
    val detail: Detail
)
