/*
 * Gives callers order operations backed by OrderApiService in two styles. Preprocess, checkout and
 * current-status lookups are suspend calls that run on Dispatchers.IO and return the raw Retrofit
 * Response, so callers read success and the GenericAPIResponse body themselves. Order history,
 * order search and transaction history are exposed as Paging 3 flows, each driven by its own
 * paging source that shares the same service. The repository stores no token or query: each call
 * captures the values it is given.
 */
package com.oblavo.v2.data.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.oblavo.v2.data.Constants
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.orders.OrderData
import com.oblavo.v2.data.models.orders.OrdersCheckoutRequestBody
import com.oblavo.v2.data.models.orders.OrdersCheckoutResponseBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessRequestBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessResponseBody
import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.data.models.transactions.TransactionHistoryData
import com.oblavo.v2.data.repo.pageSources.OrdersSearchPagingSource
import com.oblavo.v2.data.repo.pageSources.OrdersSummaryPagingSource
import com.oblavo.v2.data.repo.pageSources.TransactionHistoryPagingSource
import com.oblavo.v2.data.services.OrderApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Each pager uses Constants.PAGE_SIZE with placeholders off, so the list holds only loaded rows.
 * Its factory lambda builds a new paging source whenever the Pager needs one, for example after
 * invalidation, because an invalidated PagingSource cannot be reused.
 */
class OrderRepository @Inject constructor(private val orderApiService: OrderApiService){
    /**
     * Expression-bodied form of the same IO switch, so the function's value is whatever the
     * service call returns.
     */
    suspend fun doOrderPreprocess(
        authToken: String, orderPreProcessRequestBody: OrdersPreProcessRequestBody
    ): Response<GenericAPIResponse<OrdersPreProcessResponseBody>> =
        withContext(Dispatchers.IO) {
            orderApiService.doOrderPreprocess(
                authToken = authToken, orderPreProcessRequestBody = orderPreProcessRequestBody
            )
        }

    suspend fun doOrderCheckout(
        authToken: String, ordersCheckoutRequestBody: OrdersCheckoutRequestBody
    ): Response<GenericAPIResponse<OrdersCheckoutResponseBody>> =
        withContext(Dispatchers.IO) {
            // The service method name is used as it stands, and the request body is passed under
            // that method's parameter name, orderCheckoutRequestBody.
            orderApiService.doOderCheckout(
                authToken = authToken, orderCheckoutRequestBody = ordersCheckoutRequestBody
            )
        }


    /**
     * orderId comes first in this signature, while the service call is given auth and orderId by
     * name.
     */
    suspend fun getOrderStatusCurrentData(orderId:String, auth:String):Response<GenericAPIResponse<OrderData>>{
        // The Response is returned as is, so a non-2xx status reaches the caller to handle rather
        // than being thrown.
        return withContext(Dispatchers.IO){
            orderApiService.getOrderStatusCurrentData(auth = auth, orderId = orderId)
        }
    }

    //order history
    fun getOrdersSummary(authToken: String, summaryType:String): Flow<PagingData<OrdersSummaryData>> =
        Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                OrdersSummaryPagingSource(orderApiService,
                    authToken = authToken, summaryType)
            }
        ).flow

    //order search

    fun getOrdersBySearch(queryString:String, authToken: String): Flow<PagingData<OrdersSummaryData>> =
        Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                OrdersSearchPagingSource(orderApiService, queryString = queryString, authToken)
            }
        ).flow

    //transaction history

    fun getTransactionHistory(authToken: String): Flow<PagingData<TransactionHistoryData>> =
        Pager(
            config = PagingConfig(pageSize = Constants.PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                TransactionHistoryPagingSource(orderApiService, authToken= authToken)
            }
        ).flow
}
