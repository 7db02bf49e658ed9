/*
 * Delivers the payment preparation result to MainActivityRepository.preparePay. A 2xx stores the
 * PayResponse body, and any error status stores a new PayResponse whose status is the HTTP code as
 * text. onFailure only logs.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.PayResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreparePaymentCallback : Callback<PayResponse> {
    override fun onFailure(call: Call<PayResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "preparePaymentRepo " + call.request().url())
    }

    override fun onResponse(call: Call<PayResponse>, response: Response<PayResponse>) {
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            // Assigning value instead of calling postValue means this callback must run on the
            // main thread.
            MainActivityRepository.preparePay.value = response.body()!!
        } else {
            Log.v("DEBUG : unsuccessful", response.body().toString())
            Log.e("DEBUG : unsuccessful", "preparePaymentRepo " + call.request().url())
            val payResponse = PayResponse()
            // The code is stored as a string, so 402 becomes "402".
            payResponse.status = response.code().toString()
            MainActivityRepository.preparePay.value = payResponse
        }
    }
}
