/*
 * Declares the Retrofit endpoints for listing payment options, preparing a payment and verifying a
 * transaction, each returning the raw Response.
 */
package com.oblavo.v2.data.services

import com.oblavo.v2.data.models.GenericAPIResponse
import com.oblavo.v2.data.models.payment.MakePaymentRequestBody
import com.oblavo.v2.data.models.payment.MakePaymentResponse
import com.oblavo.v2.data.models.payment.PaymentOptionsResponse
import com.oblavo.v2.data.models.payment.VerifyPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApiService {
    /**
     * This is the only call here with no x-auth-token header, so it is sent without the user's
     * token.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/payments/options")
    suspend fun getPaymentOptionsList(): Response<PaymentOptionsResponse>

    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/prepare")
    suspend fun makePayment(
        @Header("x-auth-token") token: String,
        @Body makePaymentRequestBody: MakePaymentRequestBody
    ): Response<MakePaymentResponse>

    /**
     * Verification is a POST with no body, and the transaction id travels only in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/payments/verify/{transaction_id}")
    suspend fun doVerifyPayment(
        @Header("x-auth-token") token: String,
        @Path("transaction_id") transactionID: String
    ): Response<GenericAPIResponse<VerifyPaymentResponse>>

}
