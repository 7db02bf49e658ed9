/*
 * Contact-info modes. Compare by value, since OrderForOthers maps to "OrderForOther".
 */
package com.oblavo.v2.data.constants.orders

enum class OrderContactInfoEnum(val value:String) {
    EditContact("EditContact"),
    OrderForOthers("OrderForOther")
}
