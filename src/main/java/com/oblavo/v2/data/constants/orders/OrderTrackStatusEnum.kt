/*
 * Order tracking states. Each value is spelled exactly like its constant name, so value and name
 * match for every entry.
 */
package com.oblavo.v2.data.constants.orders

enum class OrderTrackStatusEnum(val value:String) {
    ORDER_PLACED ("ORDER_PLACED"),
    READY ("READY"),
    IN_PROGRESS("IN_PROGRESS"),
    OUT_FOR_DELIVERY("OUT_FOR_DELIVERY"),
    MERCHANT_RESOLVED("MERCHANT_RESOLVED"),
    REJECTED("REJECTED"),
    DELIVERY_FAILED("DELIVERY_FAILED"),
    PAYMENT_FAILED("PAYMENT_FAILED"),
    PAYMENT_PENDING("PAYMENT_PENDING")
}
