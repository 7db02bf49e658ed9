/*
 * Immutable category record linking a numeric id and name to a store.
 */
package io.oblavo.deals.model

data class Category(
    val category_id: Int,
    val merchant_name: Any,
    val name: String,
    val store_id: String
)
