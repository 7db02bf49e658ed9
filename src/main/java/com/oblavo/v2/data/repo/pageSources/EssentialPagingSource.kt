package com.oblavo.v2.data.repo.pageSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.services.EssentialApiService
import java.io.IOException
import retrofit2.HttpException

/**
 * Each item is one menu of the store: its title mapped to its products.
 */
class EssentialPagingSource(private val essentialApiService: EssentialApiService, private val token: String, private val storeId: String) :
    PagingSource<Int, Map<String, MutableList<ItemType>>>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Map<String, MutableList<ItemType>>>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Map<String, MutableList<ItemType>>> {
        return try {
            // The key is the number of items to skip; the first load has none and starts at 0.
            val skip = params.key ?: 0
            val response = essentialApiService.getEssentialsListWithAddOns(token = token, skip = skip, limit = 10, storeId = storeId)
            // A missing body gives an empty page, and paging.next of -1 (or none) ends the list.
            LoadResult.Page(
                data = response.body()?.data?.map { mapOf(it.menuTitle.orEmpty() to it.products.orEmpty().toMutableList()) } ?: emptyList(),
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
