/*
 * Declares the user profile endpoints for Retrofit: a GET that reads the profile and a PATCH that
 * updates it. Both are authorised by the x-auth-token header and are called through UserRepository
 * on Dispatchers.IO. Their leading "/" makes each path relative to the host of the base URL.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.GenericSuccessResponseBody
import com.oblavo.v2.data.models.useraddress.UserProfileModel
import com.oblavo.v2.data.models.useraddress.UserProfileUpdateModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface UserApiService {
    /**
     * The trailing slash in this path is sent as written.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/users/")
    suspend fun getUserProfile(
        @Header("x-auth-token") authToken: String
    ): Response<GenericAPIResponse<UserProfileModel>>

    /**
     * The profile goes under "data", next to the captcha.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/api/v1/users/profile/update")
    suspend fun updateUserProfile(
        @Header("x-auth-token") authToken: String,
        @Body userProfile: UserProfileUpdateModel
    ): Response<GenericSuccessResponseBody>
}
