/*
 * Loads the merchants of one category and service type near x_geo for SkipPagingSource, ten at a
 * time. The arguments go in the service's order, which differs from the constructor's. A missing
 * body, as Retrofit gives for a non-2xx response, yields an empty final page.
 */
package com.oblavo.v2.data.repo.pageSources

import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.services.MerchantsApiService

class MerchantPagingSource(private val merchantsApiService: MerchantsApiService, private val category: String, private val token: String,
    private val serviceType: String, private val x_geo: String) :
    SkipPagingSource<PopularRestaurantsMerchant>() {

    override suspend fun page(skip: Int, limit: Int) =
        merchantsApiService.getMerchantsList(category, skip, limit, token, x_geo, serviceType).body().let { it?.data to it?.paging?.next }
}
