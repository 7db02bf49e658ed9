/*
 * Order modes as lowercase strings; Empty holds an empty string.
 */
package com.oblavo.v2.data.enums

enum class DeliveryOptionEnum(val value:String) {
    Delivery ("delivery"),
    DineIn ("dinein"),
    PickUp ("pickup"),
    Empty ("")
}
