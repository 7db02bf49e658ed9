/*
 * Reports the result of a payment verification request through MainActivityRepository.verifyPay.
 * Server data and HTTP errors both arrive there as a VerifyTransaction, while transport failures
 * are only logged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.VerifyTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPaymentRepoCallback internal constructor() :
    Callback<VerifyTransaction> {
    /**
     * Nothing is published on this path, so verifyPay still holds its last value.
     */
    override fun onFailure(call: Call<VerifyTransaction>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "verifyPaymentRepo " + call.request().url())
    }

    override fun onResponse(
        call: Call<VerifyTransaction>,
        response: Response<VerifyTransaction>
    ) {
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            MainActivityRepository.verifyPay.value = response.body()!!
        } else {
            Log.v("DEBUG : unsuccessful", response.body().toString())
            Log.e("DEBUG : unsuccessful", "verifyPaymentRepo " + call.request().url())
            // An error reply carries no parsed body, so a blank VerifyTransaction is built with
            // only status set. For example, a 404 publishes a transaction whose status is 404.
            val transaction = VerifyTransaction()
            transaction.status = response.code()
            MainActivityRepository.verifyPay.value = transaction
        }
    }
}
