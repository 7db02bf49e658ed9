/*
 * Pairs an add-on's name with its price, held in rm.
 */
package com.oblavo.v2.data.models

data class AddOns(
    val name: String,
    val rm: Double
)
