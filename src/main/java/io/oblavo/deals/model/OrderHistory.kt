/*
 * Wraps one page of orders with its paging data and a status code.
 */
package io.oblavo.deals.model

data class OrderHistory(
    val orders: List<OrderX>,
    val paging: Paging,
    val status: Int
)
