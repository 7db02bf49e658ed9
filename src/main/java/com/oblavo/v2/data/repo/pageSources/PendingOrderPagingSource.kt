package com.oblavo.v2.data.repo.pageSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavo.v2.data.models.PendingOrderData
import com.oblavo.v2.data.services.LearningActitvityApiService
import java.io.IOException
import retrofit2.HttpException

class PendingOrderPagingSource(private val learningActitvityApiService: LearningActitvityApiService, private val token: String) :
    PagingSource<Int, PendingOrderData>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, PendingOrderData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PendingOrderData> {
        return try {
            // The key is the number of items to skip; the first load has none and starts at 0.
            val skip = params.key ?: 0
            val response = learningActitvityApiService.getPendingOrderDetail(skip, 10, token)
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
