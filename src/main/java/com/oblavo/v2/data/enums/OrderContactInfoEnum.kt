/*
 * Same entries and values as the orders-package enum of this name.
 */
package com.oblavo.v2.data.enums

enum class OrderContactInfoEnum(val value:String) {
    EditContact("EditContact"),
    OrderForOthers("OrderForOther")
}
