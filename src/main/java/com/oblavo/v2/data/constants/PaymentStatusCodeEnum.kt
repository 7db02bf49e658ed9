/*
 * Numeric payment outcome codes. The declared order differs from the numeric order 4200–4204.
 */
package com.oblavo.v2.data.constants

enum class PaymentStatusCodeEnum(val value:Int) {
    SUCCESS(4200),
    FAILED(4201),
    REJECTED(4204),
    PENDING(4202),
    UNVERIFIED(4203),
}
