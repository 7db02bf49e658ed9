/*
 * Loads the merchants of a category that match query near x_geo for SkipPagingSource, passing skip
 * and limit straight through. Here query comes before skip and limit in the call. A missing body
 * ends the list with an empty page.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.services.MerchantsApiService

class MerchantSearchPagingSource(private val merchantsApiService: MerchantsApiService, private val category: String, private val query: String,
    private val token: String, private val x_geo: String) :
    SkipPagingSource<PopularRestaurantsMerchant>() {

    override suspend fun page(skip: Int, limit: Int) =
        merchantsApiService.getMerchantsListBySearch(category, query, skip, limit, token, x_geo).body().let { it?.data to it?.paging?.next }
}
