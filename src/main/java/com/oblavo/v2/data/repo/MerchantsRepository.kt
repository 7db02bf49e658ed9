/*
 * Wraps each merchant call on the injected MerchantsApiService in a suspend function that moves to
 * Dispatchers.IO and returns the Retrofit Response untouched. No method reads the status code or
 * body, so callers must check isSuccessful and handle errors themselves. The repository keeps no
 * state between calls beyond the service reference, and callers pass the token on every request.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.merchantrewards.MerchantRewards
import com.oblavo.v2.data.models.restaurantmerchants.MerchantProfileResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantReferralResponse
import com.oblavo.v2.data.models.restaurantmerchants.MerchantResponse
import com.oblavo.v2.data.services.MerchantsApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MerchantsRepository @Inject constructor(private val merchantsApiService: MerchantsApiService) {

    private val RADIUS_IN_KM: Int = 6000

    /**
     * skip and limit pass through unchanged.
     */
    suspend fun getMerchants(
        category: String,
        skip: Int,
        limit: Int,
        token: String,
        serviceType: String,
        x_geo: String
    ): Response<MerchantResponse> {
        // withContext suspends the caller until the request finishes on the IO pool, so the
        // network call does not block the caller's own thread.
        return withContext(Dispatchers.IO) {
            // Arguments go by name, so x_geo and serviceType keep their meaning even though they
            // sit in a different order than in this method's parameter list.
            merchantsApiService.getMerchantsList(
                category = category,
                skip = skip,
                limit = limit,
                token = token,
                x_geo = x_geo,
                serviceType = serviceType
            )
        }
    }

    /**
     * An HTTP error status comes back inside the returned Response rather than as an exception;
     * only failures such as a lost connection throw.
     */
    suspend fun getMerchantProfile(
        merchantId: String,
        token: String
    ): Response<MerchantProfileResponse> {
        return withContext(Dispatchers.IO) {
            merchantsApiService.getMerchantProfile(
                merchantId = merchantId,
                token = token
            )
        }
    }

    suspend fun getMerchantReferral(
        merchantId: String,
        token: String
    ): Response<MerchantReferralResponse> {
        // Uses the same IO switch as the other methods, so the caller gets the Response only after
        // the request has finished.
        return withContext(Dispatchers.IO) {
            merchantsApiService.getMerchantReferral(
                merchantId = merchantId,
                token = token
            )
        }
    }

    /**
     * merchantId and token are forwarded unchanged, with no check for blank values before the
     * request goes out.
     */
    suspend fun getMerchantRewardsPoints(
        merchantId: String,
        token: String
    ): Response<MerchantRewards> {
        return withContext(Dispatchers.IO) {
            merchantsApiService.getMerchantRewardsPoints(
                merchantId = merchantId,
                token = token
            )
        }
    }

}
