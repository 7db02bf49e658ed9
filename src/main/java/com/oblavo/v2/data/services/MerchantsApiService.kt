/*
 * Declares the Retrofit endpoints for merchant listings, search, profiles, reward points and
 * referrals. Each suspend call returns the raw Response, so callers inspect status and body
 * themselves. Every request carries the token in the x-auth-token header. The list and search
 * calls also send location in x-geo and page with skip and limit.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.merchantrewards.MerchantRewards
import com.oblavo.v2.data.models.restaurantmerchants.MerchantProfileResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantReferralResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantsApiService {
    @Headers("Content-Type: application/json")
    @GET("/api/v2/merchants/{category}")
    suspend fun getMerchantsList(
        @Path("category") category: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") token: String,
        @Header("x-geo") x_geo: String,
        @Query("service_type") serviceType: String
    ): Response<MerchantResponse>

    /**
     * This shares the /api/v2/merchants/{segment} path template with getMerchantsList, so the
     * server tells a category from a merchant id only by the value placed there.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/merchants/{merchant_id}")
    suspend fun getMerchantProfile(
        @Path("merchant_id") merchantId: String,
        @Header("x-auth-token") token: String,
    ): Response<MerchantProfileResponse>

    /**
     * Retrofit leaves the q parameter out of the URL when query is null.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/search/merchants/{category}")
    suspend fun getMerchantsListBySearch(
        @Path("category") category: String,
        @Query("q") query: String?,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Header("x-auth-token") token: String,
        @Header("x-geo") x_geo: String,
    ): Response<MerchantSearchResponse>

    @Headers("Content-Type: application/json")
    @GET("/api/v1/rewards/points/{merchant_id}")
    suspend fun getMerchantRewardsPoints(
        @Path("merchant_id") merchantId: String,
        @Header("x-auth-token") token: String
    ): Response<MerchantRewards>

    @Headers("Content-Type: application/json")
    @GET("/api/v1/referrals/{merchant_id}")
    suspend fun getMerchantReferral(
        @Path("merchant_id") merchantId: String,
        @Header("x-auth-token") token: String
    ): Response<MerchantReferralResponse>
}
