/*
 * Declares the Retrofit endpoints for order lists, single-order status, the preprocess and
 * checkout posts, order search and payment transaction history. The list and search calls page
 * with skip and limit and return GenericAPIResponseWithPaging around a mutable list, while
 * single-object calls return GenericAPIResponse. Every call authenticates through the x-auth-token
 * header and hands back the raw Response.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.GenericAPIResponseWithPaging
import com.oblavo.v2.data.models.orders.OrderData
import com.oblavo.v2.data.models.orders.OrdersCheckoutRequestBody
import com.oblavo.v2.data.models.orders.OrdersCheckoutResponseBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessRequestBody
import com.oblavo.v2.data.models.orders.OrdersPreProcessResponseBody
import com.oblavo.v2.data.models.orders.OrdersSummaryData
import com.oblavo.v2.data.models.transactions.TransactionHistoryData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApiService {
    /**
     * Current and past summaries use the same paging parameters and response type and differ only
     * in path.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/order/current")
    suspend fun getOrderSummaryCurrentData(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") auth: String
    ): Response<GenericAPIResponseWithPaging<MutableList<OrdersSummaryData>>>

    @Headers("Content-Type: application/json")
    @GET("/api/v2/order/past")
    suspend fun getOrderSummaryPastData(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") auth: String
    ): Response<GenericAPIResponseWithPaging<MutableList<OrdersSummaryData>>>

    /**
     * The order id is substituted into the URL path, and Retrofit percent-encodes any slash it
     * contains.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/order/{order_id}")
    suspend fun getOrderStatusCurrentData(
        @Header("x-auth-token") auth: String,
        @Path("order_id") orderId: String
    ): Response<GenericAPIResponse<OrderData>>

    @Headers("Content-Type: application/json")
    @POST("/api/v2/order/checkout")
    suspend fun doOderCheckout(
        @Header("x-auth-token") authToken: String,
        @Body orderCheckoutRequestBody: OrdersCheckoutRequestBody
    ): Response<GenericAPIResponse<OrdersCheckoutResponseBody>>

    @Headers("Content-Type: application/json")
    @POST("/api/v2/order/preprocess")
    suspend fun doOrderPreprocess(
        @Header("x-auth-token") authToken: String,
        @Body orderPreProcessRequestBody: OrdersPreProcessRequestBody
    ): Response<GenericAPIResponse<OrdersPreProcessResponseBody>>

    /**
     * A null queryString drops the q parameter from the URL.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/search/orders")
    suspend fun getOrdersBySearch(
        @Query("q") queryString: String?,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") authToken: String
    ): Response<GenericAPIResponseWithPaging<MutableList<OrdersSummaryData>>>

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it relative
     * to the base URL's path instead of the host root.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v2/payments/transactions/history")
    suspend fun getTransationHistory(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") auth: String
    ): Response<GenericAPIResponseWithPaging<MutableList<TransactionHistoryData>>>

}
