/*
 * Loads the merchants near x_geo for SkipPagingSource, ten per page, passing data and paging.next
 * through as returned. A null body gives an empty last page.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.data.services.HomepageApiService

class NearbyMerchantsPagingSource(private val homepageApiService: HomepageApiService, private val token: String, private val x_geo: String) :
    SkipPagingSource<Merchant>() {

    override suspend fun page(skip: Int, limit: Int) =
        homepageApiService.getNearbyMerchantsData(skip, limit, token, x_geo).body().let { it?.data to it?.paging?.next }
}
