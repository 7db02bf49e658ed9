package com.oblavo.v2.data.repo.pageSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.data.services.HomepageApiService
import java.io.IOException
import retrofit2.HttpException

class NearbyMerchantsPagingSource(private val homepageApiService: HomepageApiService, private val token: String, private val x_geo: String) :
    PagingSource<Int, Merchant>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Merchant>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Merchant> {
        return try {
            // The key is the number of items to skip; the first load has none and starts at 0.
            val skip = params.key ?: 0
            val response = homepageApiService.getNearbyMerchantsData(skip, 10, token, x_geo)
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
