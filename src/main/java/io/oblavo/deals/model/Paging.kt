/*
 * Limit and total are fixed, but next is var, so it can change after construction.
 */
package io.oblavo.deals.model

data class Paging(
    val limit: Int,
    var next: Int,
    val total: Int
)
