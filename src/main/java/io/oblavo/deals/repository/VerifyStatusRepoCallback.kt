/*
 * Publishes the outcome of a payment status check on MainActivityRepository.verifyStatus. A 2xx
 * reply publishes the server's VerifyStatus, any other reply publishes a new VerifyStatus carrying
 * the HTTP code, and transport failures are only logged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.VerifyStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyStatusRepoCallback internal constructor() :
    Callback<VerifyStatus> {
    override fun onFailure(call: Call<VerifyStatus>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "verifyStatusRepo "+call.request().url())
    }

    override fun onResponse(call: Call<VerifyStatus>, response: Response<VerifyStatus>) {
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            MainActivityRepository.verifyStatus.value = response.body()!!
        } else {
            Log.v("DEBUG unSuccess: ", response.body().toString())
            // For a 500 reply, verifyStatus gets an object whose status is 500 and whose other
            // fields keep the VerifyStatus defaults.
            val status = VerifyStatus()
            status.status = response.code()
            MainActivityRepository.verifyStatus.value = status
            Log.e("DEBUG : unsuccessful", "verifyStatusRepo "+call.request().url())
        }
    }
}
