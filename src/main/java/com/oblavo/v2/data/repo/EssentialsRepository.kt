/*
 * Loads a store's essentials list and its merchant-store details from EssentialApiService using a
 * token and storeId. Each call switches to Dispatchers.IO and returns the raw Retrofit Response
 * without checking its status. The two calls share no state, so they can be made in either order.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.essentials.EssentialItemResponse
import com.oblavo.v2.data.models.essentials.EssentialsMerchantStoreResponse
import com.oblavo.v2.data.services.EssentialApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class EssentialsRepository @Inject constructor(private val essentialApiService: EssentialApiService) {

    suspend fun getEssentialsList(token: String, storeId: String) :Response<EssentialItemResponse> = withContext(Dispatchers.IO){
        return@withContext essentialApiService.getEssentialsList(token, storeId)
    }

    suspend fun getMerchantStore(token: String, storeId: String) :Response<EssentialsMerchantStoreResponse> = withContext(Dispatchers.IO){
        return@withContext essentialApiService.getMerchantStore(token, storeId)
    }

}
