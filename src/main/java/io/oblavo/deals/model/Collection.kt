/*
 * Immutable holder for a single href string; equality and hashing depend only on it.
 */
package io.oblavo.deals.model

data class Collection(
    val href: String
)
