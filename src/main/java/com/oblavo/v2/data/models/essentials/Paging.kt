/*
 * Holds three integer paging values: limit, next and total.
 */
package com.oblavo.v2.data.models.essentials

data class Paging(
    val limit: Int,
    val next: Int,
    val total: Int
)
