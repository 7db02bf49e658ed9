/*
 * Declares the user address endpoints for Retrofit: create with POST, list with GET, and delete or
 * replace by address_id with DELETE and PUT. Each call sends the auth token in the x-auth-token
 * header and suspends until the reply arrives. The raw Response is returned, so the caller checks
 * its status. Every path starts with "/", so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.useraddress.DeleteUserAddressResponse
import com.oblavo.v2.data.models.useraddress.GetUserAddressResponse
import com.oblavo.v2.data.models.useraddress.PostUserAddressResponse
import com.oblavo.v2.data.models.useraddress.UserAddressRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserAddressApiService {
    @Headers("Content-Type: application/json")
    @POST("/api/v1/users/address")
    suspend fun postUserAddress(
        @Body userAddressRequestBody: UserAddressRequestBody,
        @Header("x-auth-token") token: String
    ): Response<PostUserAddressResponse>

    @Headers("Content-Type: application/json")
    @GET("/api/v1/users/address")
    suspend fun getUserAddress(@Header("x-auth-token") token: String): Response<GetUserAddressResponse>

    @Headers("Content-Type: application/json")
    @DELETE("/api/v1/users/address/{address_id}")
    suspend fun deleteUserAddress(
        @Path("address_id") id: String,
        @Header("x-auth-token") token: String
    ): Response<DeleteUserAddressResponse>

    /**
     * Uses the same request body as postUserAddress and decodes the same response type. The
     * address to replace is named only by the path segment.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/users/address/{address_id}")
    suspend fun updateUserAddress(
        @Body userAddressRequestBody: UserAddressRequestBody,
        @Path("address_id") id: String,
        @Header("x-auth-token") token: String
    ): Response<PostUserAddressResponse>
}
