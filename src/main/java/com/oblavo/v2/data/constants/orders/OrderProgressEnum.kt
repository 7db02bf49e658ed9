/*
 * Progress percentages: 50 for half done, 100 for complete.
 */
package com.oblavo.v2.data.constants.orders

enum class OrderProgressEnum(val value:Int) {
    HALF_COMPLETED(50),
    COMPLETED (100)
}
