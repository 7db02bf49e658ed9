/*
 * Carries a DataXXXX payload with an integer status; neither can be null.
 */
package io.oblavo.deals.model

data class OrderedProductsResponse(
    val data: DataXXXX,
    val status: Int
)
