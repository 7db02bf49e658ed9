/*
 * Declares one Retrofit POST that verifies a referral token placed in the URL path, authenticating
 * with the access token in x-auth-token and carrying no body.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.referrals.MerchantReferralResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApiService {
    @Headers("Content-Type: application/json")
    @POST("/api/v1/referrals/verify/{referral_token}")
    suspend fun doMerchantReferralVerification(
        @Path("referral_token") referralToken: String,
        @Header("x-auth-token") accessToken: String
    ): Response<MerchantReferralResponse>
}
