/*
 * Supplies categories to the Paging library from CategoriesApiService, ten per request, sending
 * the same token with every call. Page keys are zero-based integers, and -1 marks that no pages
 * remain.
 */
package com.oblavo.v2.data.repo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.oblavo.v2.data.models.homepagecategories.Category
import com.oblavo.v2.data.services.CategoriesApiService
import java.io.IOException
import retrofit2.HttpException

class CategoryPagingSource(private val categoriesApiService: CategoriesApiService, private val token:String) :
    PagingSource<Int, Category>() {


    override fun getRefreshKey(state: PagingState<Int, Category>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key from a neighbouring key. For example, prevKey 2
            // gives 3, and nextKey 4 gives 3 when prevKey is null. Yields null if the page has
            // neither key.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Category> {
        return try {
            // A null key, which the first load passes, starts at page 0.
            val nextPageNumber = params.key ?: 0
            // -1 marks that there are no further pages
            if (nextPageNumber == -1) {
                return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
            }
            val response = categoriesApiService.getCategoriesList(nextPageNumber, 10, token)
            if (!response.isSuccessful) {
                return LoadResult.Error(HttpException(response))
            }
            LoadResult.Page(
                data = response.body()?.data ?: emptyList(),
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = response.body()?.paging?.next ?: -1
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }

    }


}
