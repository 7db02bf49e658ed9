/*
 * Loads the orders that match queryString for SkipPagingSource. Items come from responseData, not
 * data. A missing body, as for an error response, gives an empty page that ends the list.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.data.services.OrderApiService

class OrdersSearchPagingSource(private val orderApiService: OrderApiService, private val queryString: String, private val authToken: String) :
    SkipPagingSource<OrdersSummaryData>() {

    override suspend fun page(skip: Int, limit: Int) =
        orderApiService.getOrdersBySearch(queryString, skip, limit, authToken).body().let { it?.responseData to it?.paging?.next }
}
