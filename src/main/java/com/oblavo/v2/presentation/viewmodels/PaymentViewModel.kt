/*
 * Passes payment calls from the UI to PaymentRepository and returns the raw Retrofit responses, so
 * the caller checks status codes and error bodies. The stored access token is read from
 * DataStoreManager, and makePayment and doVerifyPayment both take a token argument, which callers
 * can fetch from getToken first.
 */
package com.oblavo.v2.presentation.viewmodels

import android.annotation.SuppressLint
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.payment.MakePaymentRequestBody
import com.oblavo.v2.data.models.payment.MakePaymentResponse
import com.oblavo.v2.data.models.payment.PaymentOptionsResponse
import com.oblavo.v2.data.models.payment.VerifyPaymentResponse
import com.oblavo.v2.data.repo.PaymentRepository
import com.oblavo.v2.storage.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import retrofit2.Response

@SuppressLint("MissingPermission")
@HiltViewModel
class PaymentViewModel @Inject constructor(
  private val paymentRepository: PaymentRepository,
  private val dataStore: DataStoreManager,
): ViewModel(){

  private val accessTokenKey = stringPreferencesKey("access_token")

  suspend fun getPaymentOptionsList(): Response<PaymentOptionsResponse>{
    return paymentRepository.getPaymentOptionsList()
  }

  suspend fun makePayment(token: String, makePaymentRequestBody: MakePaymentRequestBody): Response<MakePaymentResponse> {
    return paymentRepository.makePayment(token, makePaymentRequestBody)
  }

  /**
   * first() takes the currently stored value once and then stops collecting, so later changes to
   * the token are not seen by this call.
   */
  suspend fun getToken(): String{
    return dataStore.get(accessTokenKey, "").first()
  }

  /**
   * transactionID is passed through unchanged, and the verification result arrives wrapped in
   * GenericAPIResponse.
   */
  suspend fun doVerifyPayment(token: String, transactionID: String): Response<GenericAPIResponse<VerifyPaymentResponse>>{
    return paymentRepository.doVerifyPayment(token, transactionID)
  }
}
