/*
 * Stores the available payment options in MainActivityRepository.paymentOpts. A 2xx assigns the
 * parsed body. Any other HTTP code assigns an empty PaymentOptions whose status is the code as a
 * string, which lets observers tell an error from real options. Transport failures only log and
 * leave paymentOpts unchanged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.PaymentOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentOptionsCallback : Callback<PaymentOptions>{

    override fun onFailure(call: Call<PaymentOptions>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful",
            "getPaymentOptionsRepo ${call.request().url()}"
        )
    }

    override fun onResponse(call: Call<PaymentOptions>, response: Response<PaymentOptions>) {
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            MainActivityRepository.paymentOpts.value = response.body()!!
        } else {
            Log.e("DEBUG : unsuccessful",
                "getPaymentOptionsRepo ${call.request().url()}"
            )
            Log.v("DEBUG : unsuccessful", response.body().toString())
            // A 401, for example, stores status "401".
            MainActivityRepository.paymentOpts.value =
                PaymentOptions().apply { status = response.code().toString() }
        }
    }
}
