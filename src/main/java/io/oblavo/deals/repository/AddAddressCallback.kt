package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.UserAddressResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Publishes add-address results to MainActivityRepository.addAddress. A network failure publishes
 * nothing, so observers only ever see outcomes that came back as HTTP responses.
 */
class AddAddressCallback : Callback<UserAddressResponse> {

    //For add address repo
    override fun onFailure(call: Call<UserAddressResponse>, t: Throwable) {
        Log.e("Add address repo", "failure!!")
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "addAddressRepo ${call.request().url()}")
    }

    override fun onResponse(
        call: Call<UserAddressResponse>, response: Response<UserAddressResponse>
    ) {
        if (response.isSuccessful) {

            Log.v("DEBUG : Success", response.code().toString())
            Log.e("Add address repo", "success!!")
            MainActivityRepository.addAddress.postValue(response.body()!!)

        } else if (response.code() != 200) {
            // Every non-2xx code reaches this branch, since a failed isSuccessful already rules
            // out 200. A 404 yields an empty response whose numeric status is 404.
            // The server's "detail" (empty when it gives none) comes with it.
            MainActivityRepository.addAddress.value =
                UserAddressResponse().apply { status = response.code() }
                    .apply {
                        detail = runCatching {
                            JSONObject(response.errorBody()!!.string()).optString("detail", "")
                        }.getOrDefault("")
                    }

            Log.e("DEBUG : unsuccessful", "addAddressRepo ${call.request().url()}")
            Log.e(
                "Add address repo",
                "cehck error!! " + response.message() + " code :"
                        + response.code()
            )
            Log.e("", "Check Error" + response.body())
        }
    }
}
