/*
 * Backs the home screen by reading the stored access token, forwarding merchant, banner, home-row
 * and search requests to HomePageRepository, and opening other screens through NavigationManagerV2
 * by string keys. Most methods are suspend functions that return the raw Retrofit Response, so
 * callers must check isSuccessful themselves. Most-visited merchants instead go through one shared
 * LiveData that moves from loading to success or error. Nearby merchants are also offered as a
 * paged Flow built straight on HomepageApiService.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.oblavo.v2.NavigationManagerV2
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.Result
import com.oblavo.v2.data.models.banners.BannerData
import com.oblavo.v2.data.models.homepage.HomePageSearchResponse
import com.oblavo.v2.data.models.homerows.HomeRowsData
import com.oblavo.v2.data.models.merchant.Merchant
import com.oblavo.v2.data.models.merchant.MerchantData
import com.oblavo.v2.data.repo.HomePageRepository
import com.oblavo.v2.data.repo.pageSources.NearbyMerchantsPagingSource
import com.oblavo.v2.data.services.HomepageApiService
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import retrofit2.Response

@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val homepageApiService: HomepageApiService,
    private val homePageRepository: HomePageRepository,
    private val dataStore: DataStoreManager,
    private val navManager : NavigationManagerV2
) : ViewModel() {

    /**
     * One backing LiveData shared by every getMostVisitedMerchants call, so overlapping calls post
     * into the same stream and the last result posted wins.
     */
    private val _liveData = MutableLiveData<Result<MerchantData>>()
    private val liveData : LiveData<Result<MerchantData>>
        get() = _liveData

    /**
     * first() takes a single emission from the DataStore flow and returns it, so callers get the
     * token's current value rather than a stream.
     */
    suspend fun getToken(): String {
        val key = stringPreferencesKey("access_token")
        return dataStore.get(key, "").first()
    }

    /**
     * The same LiveData is returned at once while a coroutine posts loading, then success with the
     * body or error; postValue is used because it is safe from any thread.
     */
    fun getMostVisitedMerchants(skip:Int,limit:Int,geo: String?,auth: String) : LiveData<com.oblavo.v2.data.models.Result<MerchantData>>  {
        viewModelScope.launch {
            _liveData.postValue(Result.loading(null))

            var response = homePageRepository.mostVisitedMerchants(skip, limit, auth)
            if (response.isSuccessful){
                _liveData.postValue(Result.success(response.body()))
            }else{
                // The error text is the response's error body if one exists, otherwise the HTTP
                // status message.
                _liveData.postValue(Result.error(response.errorBody()?.string() ?: response.message(), null))
            }
        }

        return liveData
    }

    suspend fun getNearbyMerchants(skip:Int,limit:Int,auth: String?,geo: String?) : Response<MerchantData> {

        return homePageRepository.nearbyMerchants(skip,limit,auth,geo)

    }

    /**
     * Each call creates a new Pager, and cachedIn keeps its loaded pages alive for the ViewModel's
     * lifetime, so call this once and keep the returned Flow.
     */
    fun getAllNearbyMerchants(token: String, x_geo: String): Flow<PagingData<Merchant>> {
        return Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { NearbyMerchantsPagingSource(homepageApiService, token, x_geo)}
        ).flow.cachedIn(viewModelScope)
    }



    suspend fun getHomeRow(auth: String?) : Response<HomeRowsData> {
        return homePageRepository.getHomeRows(auth)

    }

    suspend fun getBanners(skip: Int, limit: Int, auth: String?): Response<BannerData> {
        return homePageRepository.getBanners(skip,limit, auth)
    }

    suspend fun getHomepageSearchData(q: String?, auth: String?, latLong: String?): Response<GenericAPIResponse<HomePageSearchResponse>> {
        return homePageRepository.getHomepageSearchData(q, auth, latLong)
    }

    /**
     * These string keys must match the names NavigationManagerV2 resolves to screens.
     */
    fun openPendingOrderActivity() { navManager.openActivity("PendingOrders") }
    fun openMerchantActivity(merchantID: String) { navManager.openActivity("MerchantActivity", merchantID) }
    fun openMerchantSearchActivity() { navManager.openActivity("MerchantSearch") }

}
