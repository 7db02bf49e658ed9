/*
 * Forwards a nearby-merchant lookup to PreNearByMerchantRepository and returns the Retrofit
 * response, whose body is a plain String.
 */
package com.oblavo.v2.presentation.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.oblavo.v2.data.repo.PreNearByMerchantRepository
import com.oblavo.v2.storage.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@SuppressLint("MissingPermission")
@HiltViewModel
class PreNearByMerchantViewModel @Inject constructor(
  private val preNearByMerchantRepository: PreNearByMerchantRepository,
  private val dataStoreManager: DataStoreManager,
): ViewModel(){

  /**
   * Both arguments are forwarded unchanged, so the caller must format latLong before the call.
   */
  suspend fun getPreNearByMerchants(auth: String,latLong: String,):Response<String>{
    return preNearByMerchantRepository.getPreNearByMerchants(auth, latLong)
  }

}
