/*
 * Pairs a NextActionX with an OrderDetail; both are required and read-only.
 */
package io.oblavo.deals.model

data class OrderX(
    val next_action: NextActionX,
    val order_detail: OrderDetail
)
