package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.data.services.OrderApiService

/**
 * summaryType is the tab's title: one naming current orders loads those, any other the past ones.
 */
class OrdersSummaryPagingSource(private val orderApiService: OrderApiService, private val authToken: String, private val summaryType: String) :
    SkipPagingSource<OrdersSummaryData>() {

    override suspend fun page(skip: Int, limit: Int) =
        (if (summaryType.contains("current", ignoreCase = true)) orderApiService.getOrderSummaryCurrentData(skip, limit, authToken)
        else orderApiService.getOrderSummaryPastData(skip, limit, authToken)).body().let { it?.responseData to it?.paging?.next }
}
