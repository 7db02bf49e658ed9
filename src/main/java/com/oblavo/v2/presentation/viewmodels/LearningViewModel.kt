/*
 * Drives a screen that lists pending orders as paged data, reads the stored access token, and
 * opens other screens by name. The UI reports the adapter's item count back through
 * addPendOrderCount, and observers read it from getPendOrderAdapterCount.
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
import com.oblavo.v2.data.models.PendingOrderData
import com.oblavo.v2.data.repo.pageSources.PendingOrderPagingSource
import com.oblavo.v2.data.services.LearningActitvityApiService
import com.oblavo.v2.storage.DataStoreManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@HiltViewModel
class LearningViewModel @Inject constructor(private val learningActitvityApiService: LearningActitvityApiService,
                                            private val dataStore: DataStoreManager,
                                            private val navManager: NavigationManagerV2
): ViewModel() {

    /**
     * The token is captured in the source factory, so every refreshed PagingSource reuses the same
     * token, and cachedIn keeps pages across configuration changes.
     */
    fun getPendingOrders(token:String): Flow<PagingData<PendingOrderData>>{
       return  Pager(config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {PendingOrderPagingSource(learningActitvityApiService,token)}
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Starts at 0 until the UI reports a count.
     */
    private val _pendOrderAdapterCount = MutableLiveData<Int>(0)

    /**
     * Returns the current stored token from one emission of the DataStore flow.
     */
    suspend fun getToken(): String {
        val key = stringPreferencesKey("access_token")
        return dataStore.get(key, "").first()
    }

    fun getPendOrderAdapterCount(): LiveData<Int> = _pendOrderAdapterCount
    /**
     * Setting value directly means this must be called on the main thread.
     */
    fun addPendOrderCount(count: Int) { _pendOrderAdapterCount.value = count }


    fun openAccount() { navManager.openActivity("Account") }
    fun openScan() { navManager.openActivity("Scan") }
    fun openRewards() { navManager.openActivity("Rewards")}

}
