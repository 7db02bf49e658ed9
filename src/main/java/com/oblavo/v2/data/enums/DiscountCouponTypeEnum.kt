/*
 * Coupon discount kinds, valued as uppercase snake-case strings.
 */
package com.oblavo.v2.data.enums

enum class DiscountCouponTypeEnum(val value:String) {
    PercentDiscount("PERCENT_DISCOUNT"),
    FixedCartDiscount("FIXED_CART_DISCOUNT")
}
