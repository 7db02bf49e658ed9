/*
 * Combines a NextAction, an OrderDetails and a list of ProductX into one immutable value.
 */
package io.oblavo.deals.model

data class DataXXXX(
    val next_action: NextAction,
    val order_details: OrderDetails,
    val products: List<ProductX>
)
