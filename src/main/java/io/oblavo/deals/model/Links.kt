/*
 * Groups the collection and self link lists, each non-null and read-only.
 */
package io.oblavo.deals.model

data class Links(
        val collection: List<Collection>,
        val self: List<Self>
)
