/*
 * Posts the StoreProducts body of a successful request to MainActivityRepository.storeProd.
 * Non-2xx responses and transport failures only log, so observers get no update for an error and
 * keep the last value.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.StoreProducts
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreProdCallback : Callback<StoreProducts> {
    override fun onResponse(call: Call<StoreProducts>, response: Response<StoreProducts>) {
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            // !! requires every 2xx response to carry a body.
            MainActivityRepository.storeProd.postValue(response.body()!!)
        } else if (response.code() == 200) {
        } else {
            Log.e("DEBUG : unsuccessful", "storeProdRepo " + call.request().url())
            Log.v("", "Check If Area Code or Phone Number is Correct")
        }
    }

    override fun onFailure(call: Call<StoreProducts>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "storeProdRepo " + call.request().url())
    }
}
