/*
 * Handles the dine-in checkout response. A 2xx posts the parsed DineInStoreData to
 * MainActivityRepository.dineInCheckout, while non-2xx codes and transport failures only log.
 * Every log tag is tagPrefix joined to a fixed suffix with no separator.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.DineInStoreData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DineInCheckoutCallback(val tagPrefix:String): Callback<DineInStoreData>{

    override fun onResponse(call: Call<DineInStoreData>, response: Response<DineInStoreData>) {
        // With tagPrefix "Cart", this logs under the tag "Cartresponse_code".
        Log.d(tagPrefix + "response_code", response.code().toString())

        if(response.isSuccessful){ // response code in [200..300)

            Log.i(tagPrefix + "successful_url", call.request().url().toString())
            Log.i(tagPrefix + "successful_res", response.body().toString())

            MainActivityRepository.dineInCheckout.postValue(response.body()!!)

        } else {

            //failure
            when (response.code()){
                // Only 422 is logged. Any other non-2xx code passes silently and leaves
                // dineInCheckout unchanged.
                422 -> {
                    Log.e(tagPrefix + "response_422", call.request().url().toString())
                    Log.e(tagPrefix + "response_422", response.body().toString())
                }
            }
        }

    }

    override fun onFailure(call: Call<DineInStoreData>, t: Throwable) {
        Log.e(tagPrefix + "onFail_url ", call.request().url().toString())
        Log.e(tagPrefix + "onFail_msg ", t.message.toString())
        Log.e(tagPrefix + "onFail_cause ", t.cause.toString())
    }
}
