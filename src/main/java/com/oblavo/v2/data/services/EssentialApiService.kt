/*
 * Retrofit calls for one store: its category products, and a v1 lookup of the store itself. Each
 * call takes the token as x-auth-token and a storeId that is put into the URL path.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.essentials.EssentialItemResponse
import com.oblavo.v2.data.models.essentials.EssentialsMerchantStoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface EssentialApiService {
    /**
     * With skip and limit left out, this asks for the first 240 products, starting at offset 0.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/stores/{store_id}/categories/products")
    suspend fun getEssentialsList(@Header("x-auth-token") token: String, @Path("store_id") storeId: String, @Query("skip") skip: Int = 0, @Query("limit") limit: Int = 240): Response<EssentialItemResponse>

    /**
     * Same URL and query names as getEssentialsList, so the same arguments give an identical
     * request. Only the parameter order differs, and here skip and limit have no defaults.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/stores/{store_id}/categories/products")
    suspend fun getEssentialsListWithAddOns(@Header("x-auth-token") token: String, @Query("skip") skip: Int, @Query("limit") limit: Int, @Path("store_id") storeId: String): Response<EssentialItemResponse>

    /**
     * Uses the v1 path, unlike the two v2 product calls above.
     */
    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v1/store/{store_id}")
    suspend fun getMerchantStore(@Header("x-auth-token") token: String, @Path("store_id") storeId: String): Response<EssentialsMerchantStoreResponse>
}
