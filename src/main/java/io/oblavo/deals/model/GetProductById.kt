/*
 * Wraps a single DataXXXXXX record with an integer status code.
 */
package io.oblavo.deals.model

data class GetProductById(
    val data: DataXXXXXX,
    val status: Int
)
