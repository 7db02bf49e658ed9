/*
 * Declares one Retrofit endpoint that fetches homepage quick-link categories one page at a time,
 * with skip and limit as query values and the token in x-auth-token.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.homepagecategories.CategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface CategoriesApiService {

    @Headers(value = ["Content-Type: application/json"])
    @GET("/api/v2/homepage/quicklinks/")
    suspend fun getCategoriesList(@Query("skip") skip: Int, @Query("limit") limit: Int, @Header("x-auth-token") token: String): Response<CategoriesResponse>
}
