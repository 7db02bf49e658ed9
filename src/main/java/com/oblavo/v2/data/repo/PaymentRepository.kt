/*
 * Wraps the three payment calls of PaymentApiService so each runs on the IO dispatcher and hands
 * the untouched Retrofit Response back to the calling coroutine. Nothing is cached or shared
 * between calls, so they can be made in any order, and checking the status or reading the body is
 * left to the caller.
 */
package com.oblavo.v2.data.repo

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.payment.MakePaymentRequestBody
import com.oblavo.v2.data.models.payment.MakePaymentResponse
import com.oblavo.v2.data.models.payment.PaymentOptionsResponse
import com.oblavo.v2.data.models.payment.VerifyPaymentResponse
import com.oblavo.v2.data.services.PaymentApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PaymentRepository @Inject constructor(
    private val paymentApiService: PaymentApiService,
) {
    suspend fun getPaymentOptionsList(): Response<PaymentOptionsResponse> {
        return withContext(Dispatchers.IO) {
            paymentApiService.getPaymentOptionsList()
        }
    }

    suspend fun makePayment(
        token: String,
        makePaymentRequestBody: MakePaymentRequestBody
    ): Response<MakePaymentResponse> {
        return withContext(Dispatchers.IO) {
            // The token and body are passed through as given, and any exception thrown here
            // propagates out of withContext to the caller.
            paymentApiService.makePayment(
                token,
                makePaymentRequestBody
            )
        }
    }

    suspend fun doVerifyPayment(token: String, transactionID: String): Response<GenericAPIResponse<VerifyPaymentResponse>> {
        return withContext(Dispatchers.IO) {
            paymentApiService.doVerifyPayment(token, transactionID)
        }
    }
}
