/*
 * One page of DataXXXXXXX results with PagingX, plus a status that can be reassigned.
 */
package io.oblavo.deals.model

data class SearchMerchantData(
    val data: List<DataXXXXXXX>,
    val paging: PagingX,
    var status: Int
)
