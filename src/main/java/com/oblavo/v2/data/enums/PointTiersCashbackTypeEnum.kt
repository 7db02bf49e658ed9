/*
 * Cashback kinds for point tiers, read through the type property.
 */
package com.oblavo.v2.data.enums

enum class PointTiersCashbackTypeEnum(val type:String) {
    Percentage ("percentage"),
    Flat ("flat")
}
