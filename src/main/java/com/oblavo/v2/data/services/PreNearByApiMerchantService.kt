/*
 * Declares one Retrofit call that sends the token and a location string as headers and returns the
 * response body typed as a String.
 */
package com.oblavo.v2.data.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface PreNearByApiMerchantService {
    @Headers("Content-Type: application/json")
    @GET("/api/v2/homepage/register-location")
    suspend fun getPreNearByMerchants(
        @Header("x-auth-token") auth: String,
        @Header("x-geo") latLong: String
    ): Response<String>
}
