/*
 * Retrofit calls that supply homepage data: search, promo banners, rows, and three merchant lists.
 * Every call sends the token as x-auth-token. Search, pre-nearby and nearby also send the caller's
 * geo string as x-geo, so those results depend on it.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.banners.BannerData
import com.oblavo.v2.data.models.homepage.HomePageSearchResponse
import com.oblavo.v2.data.models.homerows.HomeRowsData
import com.oblavo.v2.data.models.merchant.MerchantData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface HomepageApiService {
    /**
     * query becomes the q parameter. This is the only call here whose body comes wrapped in
     * GenericAPIResponse.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/search/")
    suspend fun getHomepageSearchData(@Query("q") query: String, @Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") auth: String, @Header("x-geo") geo: String): Response<GenericAPIResponse<HomePageSearchResponse>>

    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/homepage/promo-banners")
    suspend fun getBannersData(@Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") auth: String): Response<BannerData>

    /**
     * Takes no skip or limit, so the server decides how many rows come back.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/homepage/rows")
    suspend fun getHomePageRowsData(@Header("x-auth-token") auth: String): Response<HomeRowsData>

    /**
     * Unlike the other merchant lists, this one takes no paging values, only the token and geo
     * headers.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/homepage/pre-nearby")
    suspend fun getPreNearbyMerchantsData(@Header("x-auth-token") auth: String, @Header("x-geo") geo: String): Response<MerchantData>

    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/homepage/most-visited")
    suspend fun getMostVisitedMerchantsData(@Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") auth: String): Response<MerchantData>

    /**
     * Also returns MerchantData, so results from pre-nearby, most-visited and nearby can be
     * handled by the same code.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/merchants/nearby")
    suspend fun getNearbyMerchantsData(@Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") auth: String, @Header("x-geo") geo: String): Response<MerchantData>
}
