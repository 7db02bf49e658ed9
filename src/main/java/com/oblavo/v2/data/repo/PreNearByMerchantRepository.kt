/*
 * Runs the nearby-merchant lookup on the IO dispatcher and returns its Retrofit Response, whose
 * body is a raw String that the caller must parse.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.services.PreNearByApiMerchantService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PreNearByMerchantRepository @Inject constructor(
    private val preNearByApiMerchantService: PreNearByApiMerchantService
) {
    suspend fun getPreNearByMerchants(auth: String, latLong: String): Response<String> {
        return withContext(Dispatchers.IO) {
            preNearByApiMerchantService.getPreNearByMerchants(auth, latLong)
        }
    }


}
