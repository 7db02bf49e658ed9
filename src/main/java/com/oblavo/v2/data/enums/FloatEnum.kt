/*
 * Float constants. TabTextSize is 15f, and no unit is set here.
 */
package com.oblavo.v2.data.enums

enum class FloatEnum(val value:Float) {
    TabTextSize(15f)
}
