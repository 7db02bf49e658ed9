/*
 * Handles merchant search results by writing a successful body into
 * MainActivityRepository.searchMerchantData. Every other outcome is only logged at debug level,
 * under MainActivityRepository.logtag with a suffix. Unlike the reward callbacks, this one
 * publishes no error object, so observers see nothing after an HTTP error or a network failure.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.SearchMerchantData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetSearchMerchantRepoCallback internal constructor() : Callback<SearchMerchantData> {
    override fun onFailure(call: Call<SearchMerchantData>, t: Throwable) {
        Log.d(MainActivityRepository.logtag + "_unsuccessful", "getSearchMerchant: " + call.request().url())
        Log.d(MainActivityRepository.logtag + "_fail", "fail: " + t.message)
    }

    override fun onResponse(call: Call<SearchMerchantData>, response: Response<SearchMerchantData>) {
        if (response.isSuccessful) {
            Log.d(MainActivityRepository.logtag + "_sucessful", call.request().url().toString())
            Log.d(MainActivityRepository.logtag + "_response", response.body().toString())
            val obj = response.body()!!
            // Assigning value calls setValue, so observers are notified synchronously on the
            // callback thread.
            MainActivityRepository.searchMerchantData.value = obj
        } else {
            Log.d(MainActivityRepository.logtag + "_unsucessful", call.request().url().toString())
            Log.d(MainActivityRepository.logtag + "_response", response.body().toString())
        }
    }
}
