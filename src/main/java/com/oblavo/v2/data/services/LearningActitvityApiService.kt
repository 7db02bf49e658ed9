/*
 * Declares one paged GET for the user's pending orders, with skip and limit as query values and
 * the token in x-auth-token.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.PendingOrderDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface LearningActitvityApiService {

    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/order/pending")
    suspend fun getPendingOrderDetail(@Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") authToken: String): Response<PendingOrderDetail>
}
