/*
 * Posts the UserAddressResponse body of a successful address update to
 * MainActivityRepository.updateAddress. Error statuses and transport failures only log and post
 * nothing, so the last value stays in place.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.UserAddressResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateAddressCallback : Callback<UserAddressResponse> {
    override fun onResponse(
        call: Call<UserAddressResponse>,
        response: Response<UserAddressResponse>
    ) {
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            // postValue can be called from any thread, and the body must be non-null for !! to
            // pass.
            MainActivityRepository.updateAddress.postValue(response.body()!!)
        } else if (response.code() == 200) {
        } else {
            Log.e("DEBUG : unsuccessful", "updateAddressRepo " + call.request().url())
            Log.e("", "Check Error")
        }
    }

    override fun onFailure(call: Call<UserAddressResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "updateAddressRepo " + call.request().url())
    }
}
