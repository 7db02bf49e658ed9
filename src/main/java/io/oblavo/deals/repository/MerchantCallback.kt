/*
 * Loads one merchant's details into MainActivityRepository.merchant. Only an exact 200 stores the
 * body. Any other HTTP code, including other 2xx codes, stores an empty MerchantDetails whose
 * status is that code as a string. merchantId appears only in the success log.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.MerchantDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MerchantCallback(private val merchantId: String?) : Callback<MerchantDetails> {

    override fun onResponse(call: Call<MerchantDetails>, response: Response<MerchantDetails>) {
        if (response.isSuccessful && response.code() == 200) {
            MainActivityRepository.merchant.value = response.body()!!
            Log.e("Success : ", MainActivityRepository.merchant.value.toString())
            Log.e(
                MainActivityRepository.TAG, "getMerchantRepo 200" + merchantId
            )

        } else if (response.code() != 200) {
            Log.e(
                "DEBUG : unsuccessful",
                "getMerchantRepo ${call.request().url()}"
            )
            // A 201, for example, fails the first test and passes the second, giving status "201".
            MainActivityRepository.merchant.value =
                MerchantDetails().apply { status = response.code().toString() }
        }

    }

    override fun onFailure(call: Call<MerchantDetails>, t: Throwable) {
        Log.e(
            "DEBUG : unsuccessful",
            "getMerchantRepo ${call.request().url()}"
        )
        Log.v(
            "DEBUG Failure: ",
            "error: " + t.message
        )
        // A transport failure never touches merchant, so this logs the value left by an earlier
        // call.
        Log.e("Not Success : ", MainActivityRepository.merchant.value.toString())
    }
}
