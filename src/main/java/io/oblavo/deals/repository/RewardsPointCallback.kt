/*
 * Loads the user's rewards data into MainActivityRepository.allRewards. A 2xx assigns the parsed
 * Rewards. Any other HTTP code assigns an empty Rewards carrying the code as a string status, and
 * a transport failure only logs, leaving allRewards as it was.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.Rewards
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardsPointCallback : Callback<Rewards> {
    override fun onFailure(call: Call<Rewards>, t: Throwable) {
        Log.e(
            "DEBUG : unsuccessful",
            "getAllRewardsPoint ${call.request().url()}"
        )

        Log.v(
            "DEBUG : Failure",
            t.message.toString()
        )
    }

    override fun onResponse(call: Call<Rewards>, response: Response<Rewards>) {
        if (response.isSuccessful) { //response code in [200..300)
            Log.v(
                "DEBUG Success: RP",
                response.body().toString()
            )
            MainActivityRepository.allRewards.value = response.body()!!
        } else {
            Log.v(
                "DEBUG : unsuccessful",
                response.body().toString()
            )
            Log.e(
                "DEBUG : unsuccessful",
                "getAllRewardsPoint ${call.request().url()}"
            )
            // Observers can detect a failure by its status. A 500, for example, gives a Rewards
            // with status "500" and no other data set here.
            MainActivityRepository.allRewards.value =
                Rewards().apply { status = response.code().toString() }
        }
    }
}
