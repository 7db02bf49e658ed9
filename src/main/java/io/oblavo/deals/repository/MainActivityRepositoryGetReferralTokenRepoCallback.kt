/*
 * Publishes the referral-token result to MainActivityRepository.getReferralToken in the same way
 * as the referral link. On success it sends the body; otherwise it sends an empty ReferralToken
 * with status set to the HTTP code. onFailure only logs, so a network error leaves observers
 * without an update.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.ReferralToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetReferralTokenRepoCallback internal constructor() : Callback<ReferralToken> {






    override fun onFailure(call: Call<ReferralToken>, t: Throwable) {

        Log.v("DEBUG : Failure",t.message.toString())

    }

    override fun onResponse(call: Call<ReferralToken>, response: Response<ReferralToken>) {

        if (response.isSuccessful)
        {
            Log.v("DEBUG : Success",response.code().toString())
            val obj = response.body()!!
            MainActivityRepository.getReferralToken.setValue(obj)

        }
        else
        {
            if (response.code() != 200)
            {

                // For a 403, for example, observers receive a ReferralToken whose only field set
                // here is status = 403.
                val erroToken = ReferralToken()
                erroToken.status = response.code()
                MainActivityRepository.getReferralToken.setValue(erroToken)
                Log.e("","Incorrect referral status")
            }
        }


    }

}
