/*
 * Moves the merchant referral verification call onto the IO dispatcher and returns the Response
 * unchanged.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.referrals.MerchantReferralResponse
import com.oblavo.v2.data.services.ReferralApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ReferralsRepository @Inject constructor(private val referralApiService: ReferralApiService) {
    suspend fun doMerchantReferralVerification(referralToken : String, accessToken : String): Response<MerchantReferralResponse> {
        // Both tokens are forwarded in the given order, and failures thrown by the call are not
        // caught here.
        return withContext(Dispatchers.IO){
            referralApiService.doMerchantReferralVerification(referralToken, accessToken)
        }
    }
}
