/*
 * Order types as integer codes 1 to 3, starting at Delivery.
 */
package com.oblavo.v2.data.constants.orders

enum class OrderTypeEnum(val value:Int) {
    Delivery(1),
    PickUp (2),
    DineIn(3)
}
