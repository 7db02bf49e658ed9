/*
 * Same fields as Paging, but next is val, so all three are fixed.
 */
package io.oblavo.deals.model

data class PagingX(
    val limit: Int,
    val next: Int,
    val total: Int
)
