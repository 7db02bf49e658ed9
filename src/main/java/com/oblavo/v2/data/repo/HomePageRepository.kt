/*
 * Wraps each homepage API call in a suspend function that switches to Dispatchers.IO, so callers
 * can invoke them from the main thread. Nullable auth, geo, query and location arguments become
 * empty strings before they reach the service. Only the search call pages with fixed values; the
 * others take skip and limit from the caller.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.services.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageRepository @Inject constructor(private val homepageApiService: HomepageApiService) {

    suspend fun mostVisitedMerchants(skip: Int, limit: Int, auth: String?) =
        withContext(Dispatchers.IO) {
            homepageApiService.getMostVisitedMerchantsData(skip, limit, auth.orEmpty())
        }

    suspend fun nearbyMerchants(skip: Int, limit: Int, auth: String?, geo: String?) =
        withContext(Dispatchers.IO) {
            homepageApiService.getNearbyMerchantsData(skip, limit, auth.orEmpty(), geo.orEmpty())
        }

    suspend fun getHomeRows(auth: String?) =
        withContext(Dispatchers.IO) {
            homepageApiService.getHomePageRowsData(auth.orEmpty())
        }

    suspend fun getBanners(skip: Int, limit: Int, auth: String?) =
        withContext(Dispatchers.IO) {
            homepageApiService.getBannersData(skip, limit, auth.orEmpty())
        }

    /**
     * These paging values are used only by getHomepageSearchData, which always asks for the first
     * 20 results starting at 0.
     */
    companion object {
        const val SKIP = 0
        const val LIMIT = 20
    }

    suspend fun getHomepageSearchData(q: String?, auth: String?, latLong: String?) =
        withContext(Dispatchers.IO) {
            homepageApiService.getHomepageSearchData(q.orEmpty(), SKIP, LIMIT, auth.orEmpty(), latLong.orEmpty())
        }
}
