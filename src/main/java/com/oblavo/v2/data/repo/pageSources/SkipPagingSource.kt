package com.oblavo.v2.data.repo.pageSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException

/**
 * A list the backend pages by skip and limit, 10 items a page. The key is the number of items to
 * skip; the first load has none and starts at 0. paging.next of -1 (or none) ends the list, and a
 * refresh starts again from the first page.
 */
abstract class SkipPagingSource<T : Any> : PagingSource<Int, T>() {

    /** The items from [skip] on (null for a missing body) and the answer's paging.next. */
    protected abstract suspend fun page(skip: Int, limit: Int): Pair<List<T>?, Int?>

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val (data, next) = page(params.key ?: 0, 10)
            LoadResult.Page(data = data ?: emptyList(), prevKey = null, nextKey = next?.takeIf { it != -1 })
        } catch (e: IOException) {
            // Failures become error results, not thrown exceptions.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
