/*
 * Backs the essentials store screens. It reads tokens and saved keys from DataStore, loads item
 * lists and store details through the repository, pages item maps via EssentialPagingSource, and
 * asks NavigationManagerV2 to open the delivery or order cart. Token getters come as a one-shot
 * suspend read and as a Flow that follows later changes.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.oblavo.v2.NavigationManagerV2
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.models.essentials.EssentialItemResponse
import com.oblavo.v2.data.models.essentials.EssentialsMerchantStoreResponse
import com.oblavo.v2.data.models.essentials.ItemType
import com.oblavo.v2.data.repo.EssentialsRepository
import com.oblavo.v2.data.repo.pageSources.EssentialPagingSource
import com.oblavo.v2.data.services.EssentialApiService
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Response

@HiltViewModel
class EssentialsViewModel @Inject constructor(private val essentialsRepository: EssentialsRepository,
                                              private val dataStoreManager: DataStoreManager,
                                              private val navManager: NavigationManagerV2,
                                              private val essentialApiService: EssentialApiService
) : ViewModel() {



    suspend fun getEssentialsList(token: String, storeId: String): Response<EssentialItemResponse> =
        essentialsRepository.getEssentialsList(token, storeId)

    suspend fun getToken(): String = dataStoreManager.get(stringPreferencesKey("access_token"),"").first()

    /**
     * Unlike getToken, this keeps emitting as the saved token changes, with an empty string when
     * none is stored.
     */
    fun getAccessToken(): Flow<String> = dataStoreManager.get(stringPreferencesKey("access_token"),"")

    fun getRefreshToken(): Flow<String> = dataStoreManager.get(stringPreferencesKey("refresh_token"),"")
    /**
     * A new Pager is built per call. cachedIn holds pages until the ViewModel is cleared, and each
     * refresh makes a new source with the same token and store id.
     */
    fun getEssentialListWithAddOns(
        token: String,
        storeId: String
    ): Flow<PagingData<Map<String, MutableList<ItemType>>>> {
        return Pager(
            config = PagingConfig(
                pageSize = Constants.PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { EssentialPagingSource(essentialApiService,token,storeId) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * The screen name comes first, then the arguments by position. Since all of them are Strings,
     * swapping two of them goes unnoticed by the compiler.
     */
    fun openDeliveryCart(title: String, desc: String, price: String, merchantID: String, productID: String, imageURL: String, storeId: String) {
        navManager.openActivity("DeliveryCart", title, desc, price, merchantID, productID, imageURL, storeId)
    }

    fun putStoreIdOrActiveTabToDataStore(key: Preferences.Key<String>, value: String) {
        // The write is fire-and-forget and is cancelled if the ViewModel is cleared first, so a
        // read right afterwards may still see the old value.
        viewModelScope.launch {
            dataStoreManager.put(key, value)
        }
    }

    fun getStoreIdOrActiveTabToDataStore(key: Preferences.Key<String>): String {
        // Blocks the calling thread until DataStore yields its current value, and returns an empty
        // string for a missing key.
        return runBlocking {
            dataStoreManager.get(key, "").first()
        }
    }

    fun openOrderCart(merchantID: String, storeID: String) {
        navManager.openActivity("OrderCart", merchantID, storeID)
    }

    suspend fun getMerchantStore(token: String, storeId: String): Response<EssentialsMerchantStoreResponse> = essentialsRepository.getMerchantStore(token, storeId)
}
