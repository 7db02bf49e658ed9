/*
 * Loads the transaction history for SkipPagingSource from responseData, with paging.next as the
 * next key. A missing body yields an empty page that ends the list.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.transactions.TransactionHistoryData
import com.oblavo.v2.data.services.OrderApiService

class TransactionHistoryPagingSource(private val orderApiService: OrderApiService, private val authToken: String) :
    SkipPagingSource<TransactionHistoryData>() {

    override suspend fun page(skip: Int, limit: Int) =
        orderApiService.getTransationHistory(skip, limit, authToken).body().let { it?.responseData to it?.paging?.next }
}
