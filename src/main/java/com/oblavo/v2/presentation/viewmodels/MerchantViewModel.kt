/*
 * Gives merchant screens the stored access token and merchant data, either as paged lists or as
 * single Retrofit responses. The token comes from the access_token DataStore key that
 * LoginViewModel.saveTokens writes, and callers pass it back into each query. List queries build a
 * Pager whose source calls MerchantsApiService directly. Profile, referral and rewards lookups go
 * through MerchantsRepository instead.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.models.merchantrewards.MerchantRewards
import com.oblavo.v2.data.models.restaurantmerchants.MerchantProfileResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantReferralResponse
import com.oblavo.v2.data.models.restaurantmerchants.PopularRestaurantsMerchant
import com.oblavo.v2.data.repo.MerchantsRepository
import com.oblavo.v2.data.repo.pageSources.MerchantPagingSource
import com.oblavo.v2.data.repo.pageSources.MerchantSearchPagingSource
import com.oblavo.v2.data.services.MerchantsApiService
import com.oblavo.v2.storage.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import retrofit2.Response

@HiltViewModel
class MerchantViewModel @Inject constructor(
    private val merchantsRepository: MerchantsRepository,
    private val dataStoreManager: DataStoreManager,
    private val merchantsApiService: MerchantsApiService
) : ViewModel() {

    /**
     * Suspends for the first emitted value and then stops collecting. getAccessToken returns the
     * same flow uncollected, so callers can follow later changes.
     */
    suspend fun getToken(): String {
        val accessKey = stringPreferencesKey("access_token")
        return dataStoreManager.get(accessKey, "").first()
    }

    fun getAccessToken(): Flow<String> {
        val accessKey = stringPreferencesKey("access_token")
        return dataStoreManager.get(accessKey, "")
    }

    /**
     * Each call builds a new Pager, so callers should keep the returned flow. Whenever paging is
     * invalidated or refreshed, the factory makes a fresh MerchantPagingSource with the same
     * arguments. cachedIn keeps loaded pages for the ViewModel's lifetime, and with placeholders
     * off the list holds only items that have loaded.
     */
    fun getAllMerchants(
        category: String, token: String, serviceType: String, x_geo: String
    ): Flow<PagingData<PopularRestaurantsMerchant>> {
        return Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                MerchantPagingSource(merchantsApiService, category, token, serviceType, x_geo)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Uses the same paging setup as getAllMerchants, with the search query passed to
     * MerchantSearchPagingSource.
     */
    fun getAllMerchantsBySearch(
        category: String, query: String, token: String, x_geo: String
    ): Flow<PagingData<PopularRestaurantsMerchant>> {
        return Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
               MerchantSearchPagingSource(merchantsApiService, category, query, token, x_geo)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * A null merchantId throws before any request is made, while a null token is sent as an empty
     * string. The two methods below follow the same rule.
     */
    suspend fun getMerchantProfile(merchantId: String?, token: String?): Response<MerchantProfileResponse>{
        return merchantsRepository.getMerchantProfile(merchantId!!, token.orEmpty())
    }

    suspend fun getMerchantReferral(merchantId: String?, token: String?): Response<MerchantReferralResponse>{
        return merchantsRepository.getMerchantReferral(merchantId!!, token.orEmpty())
    }

    suspend fun getMerchantRewardsPoints(merchantId: String?, token: String?): Response<MerchantRewards>{
        return merchantsRepository.getMerchantRewardsPoints(merchantId!!, token.orEmpty())
    }

}
