/*
 * Lists payment gateway kinds, each with its lowercase string value.
 */
package com.oblavo.v2.data.constants

enum class PaymentGatewayTypeEnum(val value:String) {
    BROWSER("browser"),
    STRIPE("stripe"),
    NATIVE("native")
}
