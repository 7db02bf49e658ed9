/*
 * Holds six Double amounts: cashback and its percentage, delivery charge, subtotal, tax and
 * product total.
 */
package io.oblavo.deals.model

data class DataXXX(
    val cashback: Double,
    val delivery_charge: Double,
    val sub_total: Double,
    val tax: Double,
    val cashback_percentage: Double,
    val total_product_price: Double
)
