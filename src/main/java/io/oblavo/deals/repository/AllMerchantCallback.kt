/*
 * Routes the result of a merchant-list request into MainActivityRepository.merchantData. A 2xx
 * response stores the parsed body, and any other HTTP code stores an empty MerchantData whose
 * status holds that code as a string, so observers can tell a failure from data. A transport
 * failure only logs and leaves merchantData as it was.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.MerchantData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllMerchantCallback : Callback<MerchantData>{

    override fun onFailure(call: Call<MerchantData>, t: Throwable) {
        Log.e(
            "DEBUG : unsuccessful",
            "getAllMerchantRepo ${call.request().url()}"
        )
        Log.v(
            "DEBUG : Failure",
            t.message.toString()
        )
    }

    override fun onResponse(call: Call<MerchantData>, response: Response<MerchantData>) {
        if (response.isSuccessful) { //response code in [200..300)

            Log.v(
                "DEBUG : Success",
                response.body().toString()
            )

            Log.e(
                "DEBUG : successful",
                "getAllMerchantRepo ${call.request().url()}"
            )

            // Assigned directly, so it replaces whatever an earlier request stored.
            MainActivityRepository.merchantData.value = response.body()!!

        } else {
            Log.v(
                "DEBUG : unsuccessful",
                response.body().toString()
            )

            Log.e(
                "DEBUG : unsuccessful",
                "getAllMerchantRepo ${call.request().url()}"
            )

            // A 500, for example, stores MerchantData with status "500" and nothing else set by
            // this code.
            MainActivityRepository.merchantData.value = MerchantData()
                .apply { status = response.code().toString() }
        }
    }
}
