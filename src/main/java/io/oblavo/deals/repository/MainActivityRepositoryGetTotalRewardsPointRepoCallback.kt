/*
 * Publishes the user's total reward points to MainActivityRepository.totalRewards. When the call
 * succeeds it sends the body; otherwise it sends an empty TotalRewards with status set to the HTTP
 * code as text. Transport failures are logged with the request URL and publish nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.TotalRewards
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetTotalRewardsPointRepoCallback internal constructor() : Callback<TotalRewards> {




    override fun onFailure(call: Call<TotalRewards>, t: Throwable) {
        Log.v("DEBUG : Failure",t.message.toString())
        Log.e("DEBUG : unsuccessful", "getTotalRewardsPointRepo " + call.request().url())
    }

    override fun onResponse(call: Call<TotalRewards>, response: Response<TotalRewards>) {

        if (response.isSuccessful)
        {
            Log.v("DEBUG Success: ",response.body().toString())
            val obj = response.body()!!
            MainActivityRepository.totalRewards.setValue(obj)
        }
        else
        {
            Log.v("DEBUG : unsuccessful", response.body().toString())
            Log.e("DEBUG : unsuccessful", "getTotalRewardsPointRepo " + call.request().url())
            val error = response.body()
            val errorBody = TotalRewards()
            // A 401, for example, yields status "401", with every other field left at its
            // TotalRewards default.
            errorBody.status = response.code().toString()
            MainActivityRepository.totalRewards.setValue(errorBody)


        }
    }

}
