/*
 * Feeds the reward transaction history into MainActivityRepository.rewardHistory. A successful
 * body is published as it is. Any other HTTP response becomes an empty TransactionHistoryData
 * whose status holds the code as text. Connection failures are logged with the URL and publish
 * nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.TransactionHistoryData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetRewardHistoryCallback internal constructor() : Callback<TransactionHistoryData> {




    override fun onFailure(call: Call<TransactionHistoryData>, t: Throwable) {

        Log.e("DEBUG GRH : Failure",t.message.toString())
        Log.e("DEBUG : unsuccessful", "getRewardHistory " + call.request().url())

    }

    override fun onResponse(call: Call<TransactionHistoryData>, response: Response<TransactionHistoryData>) {

        if (response.isSuccessful)
        {
            Log.e("DEBUG GRH Success: ",response.toString())
            Log.v("DEBUG GRH Success: ",response.body().toString())
            val obj = response.body()!!
            MainActivityRepository.rewardHistory.setValue(obj)
        }
        else
        {
            // For an error response Retrofit leaves body() null and puts the payload in
            // errorBody(), so this logs "null".
            Log.v("DEBUG : unsuccessful", response.body().toString())
            Log.e("DEBUG : unsuccessful", "getRewardHistory " + call.request().url())
            val erroBody = TransactionHistoryData()
            // Status is a String here, so a 404 arrives as "404" and observers must compare
            // against text.
            erroBody.status = response.code().toString()
            MainActivityRepository.rewardHistory.setValue(erroBody)
        }

    }

}
