/*
 * Routes the most-visited merchant list into MainActivityRepository.merchantMostVisited. A 2xx
 * assigns the parsed body. Any other HTTP code assigns an empty MerchantData whose status carries
 * the code as a string, so observers can detect the failure. A transport failure only logs and
 * stores nothing. Both the success and error branches log the body, the code and the request URL.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.MerchantData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MostVisitedMerchantCallback : Callback<MerchantData>{
    override fun onFailure(call: Call<MerchantData>, t: Throwable) {
        Log.v(
            "DEBUG : Failure",
            t.message.toString()
        )
        Log.e(
            "DEBUG : unsuccessful",
            "most visited ${call.request().url()}"
        )
    }

    override fun onResponse(call: Call<MerchantData>, response: Response<MerchantData>) {

        if(response.isSuccessful){//response code in [200..300)
            Log.v(
                "DEBUG : Success",
                response.body().toString()
            )
            Log.e(
                "DEBUG : Success",
                "getAllMerchantMostVisited success" + response.body()
            )
            Log.e(
                "DEBUG : Success",
                "getAllMerchantMostVisited success" + response.code()
            )
            Log.e(
                "DEBUG : successful",
                "most visited ${call.request().url()}"
            )

            MainActivityRepository.merchantMostVisited.value = response.body()!!

        } else{

            // Retrofit leaves body() null when the response is not 2xx, so the body logs in this
            // branch print "null"; the code log is the informative one.
            Log.e(
                "DEBUG : unsuccessful",
                "getAllMerchantMostVisited failure" + response.body()
            )
            Log.e(
                "DEBUG : unsuccessful",
                "getAllMerchantMostVisited failure" + response.code()
            )
            Log.e(
                "DEBUG : unsuccessful",
                "most visited ${call.request().url()}"
            )
            Log.v(
                "DEBUG : unsuccessful",
                response.body().toString()
            )

            // A 403 response, for example, stores MerchantData with status "403".
            MainActivityRepository.merchantMostVisited.value =
                MerchantData().apply { status = response.code().toString() }
        }
    }
}
