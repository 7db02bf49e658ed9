/*
 * Serves order screens. It holds a flag for whether orders exist, reads the stored access token,
 * and forwards preprocess, checkout, status and history requests to OrderRepository. Single
 * requests return the raw Retrofit Response. Paged lists come back from the repository cached in
 * viewModelScope, so they survive configuration changes.
 */
package com.oblavo.v2.presentation.viewmodels

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.orders.OrderData
import com.oblavo.v2.data.models.orders.OrdersCheckoutRequestBody
import com.oblavo.v2.data.models.orders.OrdersCheckoutResponseBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessRequestBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessResponseBody
import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.data.models.transactions.TransactionHistoryData
import com.oblavo.v2.data.repo.OrderRepository
import com.oblavo.v2.storage.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import retrofit2.Response

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository, private val dataStore: DataStoreManager,
) : ViewModel() {

    /**
     * Set through hideNoOrderLayout and observed through orderCountPresent.
     */
    private val _orderCountPresent: MutableLiveData<Boolean> = MutableLiveData()
    val orderCountPresent : LiveData<Boolean> get() = _orderCountPresent

    /**
     * Stores countPresent exactly as given. Setting value directly means this must be called on
     * the main thread.
     */
    fun hideNoOrderLayout(countPresent: Boolean){
        _orderCountPresent.value = countPresent
    }

    /**
     * Reads the access_token key written by LoginViewModel.saveTokens, taking only the first
     * emitted value.
     */
    suspend fun getToken(): String {
        val accessKey = stringPreferencesKey("access_token")
        return dataStore.get(accessKey, "").first()
    }

    /**
     * A null request body throws before the repository call, and a null token becomes an empty
     * string. doOrderCheckout and getOrderStatusCurrentData handle their nullable arguments the
     * same way, with orderId taking the non-null assertion.
     */
    suspend fun doOrderPreprocess(
        authToken: String?,
        ordersPreProcessRequestBody: OrdersPreProcessRequestBody?
    ): Response<GenericAPIResponse<OrdersPreProcessResponseBody>> = orderRepository.doOrderPreprocess(authToken.orEmpty(), ordersPreProcessRequestBody!!)

    suspend fun doOrderCheckout(
        authToken: String?,
        ordersCheckoutRequestBody: OrdersCheckoutRequestBody?
    ): Response<GenericAPIResponse<OrdersCheckoutResponseBody>> = orderRepository.doOrderCheckout(authToken.orEmpty(), ordersCheckoutRequestBody!!)

    suspend fun getOrderStatusCurrentData(orderId: String?, auth: String?): Response<GenericAPIResponse<OrderData>> = orderRepository.getOrderStatusCurrentData(orderId!!, auth.orEmpty())

    /**
     * cachedIn keeps loaded pages while the ViewModel lives, but each call caches a new flow, so
     * callers should reuse the one returned.
     */
    fun getOrdersBySearch(queryString: String, authToken: String):Flow<PagingData<OrdersSummaryData>> = orderRepository.getOrdersBySearch(queryString,authToken).cachedIn(viewModelScope)

    fun getOrdersSummary(authToken: String, summaryType: String):Flow<PagingData<OrdersSummaryData>> = orderRepository.getOrdersSummary(authToken,summaryType).cachedIn(viewModelScope)

    fun getTransactionHistory(authToken: String):Flow<PagingData<TransactionHistoryData>> = orderRepository.getTransactionHistory(authToken).cachedIn(viewModelScope)

}
