/*
 * Fills MainActivityRepository.merchantNearMe from the nearby-merchant request. Unlike the sibling
 * list callbacks, success here means exactly code 200, not any 2xx. Other codes store an empty
 * MerchantData carrying the code as a string status, and transport failures only log.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.MerchantData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NearMeMerchantCallback : Callback<MerchantData> {
    override fun onFailure(call: Call<MerchantData>, t: Throwable) {
        Log.e(
            "DEBUG : unsuccessful",
            "getAllMerchantNearMe ${call.request().url()}"
        )
        Log.v(
            "DEBUG : Failure",
            t.message.toString()
        )
    }

    override fun onResponse(call: Call<MerchantData>, response: Response<MerchantData>) {
        if (response.code() == 200) {
            Log.v(
                "DEBUG Success: ",
                response.body().toString()
            )
            Log.e(
                "DEBUG : Success",
                call.request().url().toString()
            )

            // The !! means a 200 must carry a body, and merchantNearMe is never set to null from
            // this branch.
            val merchants = response.body()!!
            Log.e("getAllMerchantNearMe ", response.body().toString())
            MainActivityRepository.merchantNearMe.value = merchants

        } else {
            Log.v(
                "DEBUG : unsuccessful",
                response.body().toString()
            )
            Log.e(
                "DEBUG : Failure",
                "nearest merchant ${call.request().url()}"
            )
            // A 204 is successful but still lands here and stores status "204".
            MainActivityRepository.merchantNearMe.value =
                MerchantData().apply { status = response.code().toString() }
        }

    }
}
