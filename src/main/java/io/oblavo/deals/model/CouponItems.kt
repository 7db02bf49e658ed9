/*
 * Mutable holder of one coupon's image, title, description and validation text, all non-null
 * strings.
 */
package io.oblavo.deals.model

data class CouponItems(
    var couponImage: String,
    var couponTitle: String,
    var couponDescription: String,
    var couponValidation: String
)
