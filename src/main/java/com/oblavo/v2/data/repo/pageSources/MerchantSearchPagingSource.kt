package com.oblavo.v2.data.repo.pageSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.services.MerchantsApiService
import java.io.IOException
import retrofit2.HttpException

class MerchantSearchPagingSource(private val merchantsApiService: MerchantsApiService, private val category: String, private val query: String,
    private val token: String, private val x_geo: String) :
    PagingSource<Int, PopularRestaurantsMerchant>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, PopularRestaurantsMerchant>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PopularRestaurantsMerchant> {
        return try {
            // The key is the number of items to skip; the first load has none and starts at 0.
            val skip = params.key ?: 0
            val response = merchantsApiService.getMerchantsListBySearch(category, query, skip, 10, token, x_geo)
            // A missing body gives an empty page, and paging.next of -1 (or none) ends the list.
            LoadResult.Page(
                data = response.body()?.data ?: emptyList(),
                prevKey = null,
                nextKey = response.body()?.paging?.next?.takeIf { it != -1 }
            )
        } catch (e: IOException) {
            // Failures become error results, not thrown exceptions.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
