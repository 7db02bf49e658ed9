/*
 * Delivers the user's saved addresses. A 2xx posts the parsed GetUserAddress to
 * MainActivityRepository.getAddress, while HTTP errors and transport failures only log and leave
 * getAddress unchanged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.GetUserAddress
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAddressCallback : Callback<GetUserAddress> {
    //For get address repo
    override fun onFailure(call: Call<GetUserAddress>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "getAddressRepo ${call.request().url()}")
    }

    override fun onResponse(call: Call<GetUserAddress>, response: Response<GetUserAddress>) {
        if (response.isSuccessful) {

            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())
            MainActivityRepository.getAddress.postValue(response.body()!!)

        } else if (response.code() != 200) {
            //failure
            Log.e("DEBUG : unsuccessful", "getAddressRepo ${call.request().url()}")
            // A failed isSuccessful already excludes 200, so every non-2xx code reaches here.
            // Nothing is stored, so observers keep their previous address list.
            Log.e("", "Check Error")
        }
    }
}
