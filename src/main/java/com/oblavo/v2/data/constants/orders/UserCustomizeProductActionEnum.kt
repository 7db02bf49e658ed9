/*
 * Two product customization actions with lowercase snake-case values.
 */
package com.oblavo.v2.data.constants.orders

enum class UserCustomizeProductActionEnum (val value: String){
    USER_WILL_CHOOSE("user_will_choose"),
    REPEAT_LAST("repeat_last")
}
