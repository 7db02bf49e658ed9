/*
 * Holds one order line's count, name and price, all kept as strings.
 */
package io.oblavo.deals.model

data class OrderItemLists(
    var itemCnt: String,
    var itemName: String,
    var itemPrice: String
)
