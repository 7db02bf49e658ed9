/*
 * Publishes the merchant reward-points response to MainActivityRepository.rewardPoints. On success
 * it sends the parsed RewardPointMerchantData; otherwise it sends an empty one whose status is the
 * HTTP code as a string, so 500 becomes "500". A network failure only logs the request URL.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.RewardPointMerchantData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetRewardPointsCallback internal constructor() : Callback<RewardPointMerchantData> {



    override fun onFailure(call: Call<RewardPointMerchantData>, t: Throwable) {

        Log.v("DEBUG : Failure",t.message.toString())
        Log.e("DEBUG : unsuccessful", "getRewardPoints " + call.request().url())
    }

    override fun onResponse(call: Call<RewardPointMerchantData>, response: Response<RewardPointMerchantData>) {

        if (response.isSuccessful)
        {
            Log.e("DEBUG Success: ",response.toString())
            Log.v("DEBUG Success: ",response.body().toString())
            // The !! throws if a 2xx response has no body, so a 204 would crash this callback
            // instead of publishing anything.
            val obj = response.body()!!
            MainActivityRepository.rewardPoints.setValue(obj)
        }
        else
        {
            Log.v("DEBUG : unsuccessful", response.body().toString())
            Log.e("DEBUG : unsuccessful", "getRewardPoints " + call.request().url())
            val code=response.code()
            val error = RewardPointMerchantData()
            error.status = response.code().toString()
            MainActivityRepository.rewardPoints.setValue(error)
        }
    }

}
