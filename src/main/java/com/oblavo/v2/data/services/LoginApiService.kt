/*
 * Retrofit calls for signing in. A mobile number is posted to login, then the number with its OTP
 * is posted to verify, which returns a LoginResponse. Facebook and Google sign-in post their own
 * request bodies and return the same LoginResponse type.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.login.FacebookLoginRequestBody
import com.oblavo.v2.data.models.login.GoogleLoginRequestBody
import com.oblavo.v2.data.models.login.LoginResponse
import com.oblavo.v2.data.models.login.Mobile
import com.oblavo.v2.data.models.login.MobileLoginResponse
import com.oblavo.v2.data.models.login.MobileWithOTP
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApiService {

    /**
     * Posts to the same URL and body type as mobileLogin, but reads the reply back as Mobile and
     * does not send x-platform.
     */
    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/v1/users/login")
    suspend fun login(@Body headers: Mobile): Response<Mobile>

    @POST("/api/v1/users/login")
    @Headers(value = ["Content-Type: application/json", "x-platform: android"])
    suspend fun mobileLogin(@Body headers: Mobile): Response<MobileLoginResponse>

    @Headers(value = ["Content-Type: application/json"])
    @POST("/api/v1/users/verify")
    suspend fun mobileOTPLogin(@Body headers: MobileWithOTP): Response<LoginResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the slash-led paths above replace that path.
     */
    @POST("api/v1/users/social-auth/facebook")
    @Headers(value = ["x-android: android"])
    suspend fun facebookSocialLogin(@Body requestBody: FacebookLoginRequestBody): Response<LoginResponse>

    @POST("api/v1/users/social-auth/google")
    @Headers(value = ["x-android: android"])
    suspend fun googleSocialLogin(@Body requestBody: GoogleLoginRequestBody): Response<LoginResponse>
}
