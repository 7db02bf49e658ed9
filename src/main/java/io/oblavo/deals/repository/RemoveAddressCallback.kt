/*
 * Posts the DeleteAddressResponse body of a successful address removal to
 * MainActivityRepository.removeAddress. Error statuses and transport failures only log, so
 * observers receive nothing for them and keep any earlier value.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.DeleteAddressResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveAddressCallback : Callback<DeleteAddressResponse> {
    override fun onResponse(
        call: Call<DeleteAddressResponse>,
        response: Response<DeleteAddressResponse>
    ) {
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            // postValue can be called from any thread, and a 2xx must carry a body for !! to pass.
            MainActivityRepository.removeAddress.postValue(response.body()!!)
        } else if (response.code() == 200) {
        } else {
            Log.e("DEBUG : unsuccessful", "removeAddressRepo " + call.request().url())
            Log.e("", "Check Error")
        }
    }

    override fun onFailure(call: Call<DeleteAddressResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "removeAddressRepo " + call.request().url())
    }
}
