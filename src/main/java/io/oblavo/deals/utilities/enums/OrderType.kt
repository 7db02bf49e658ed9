/*
 * Order kinds, each carrying a fixed integer code.
 */
package io.oblavo.deals.utilities.enums

enum class OrderType(val value: Int) {
    DELIVERY(1),
    PICKUP(2),
    DINE_IN(3)
}
