/*
 * Loads the pending orders for SkipPagingSource, passing skip, limit and token to
 * getPendingOrderDetail. A missing body gives an empty page and no next key, which ends the list.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.PendingOrderData
import com.oblavo.v2.data.services.LearningActitvityApiService

class PendingOrderPagingSource(private val learningActitvityApiService: LearningActitvityApiService, private val token: String) :
    SkipPagingSource<PendingOrderData>() {

    override suspend fun page(skip: Int, limit: Int) =
        learningActitvityApiService.getPendingOrderDetail(skip, limit, token).body().let { it?.data to it?.paging?.next }
}
