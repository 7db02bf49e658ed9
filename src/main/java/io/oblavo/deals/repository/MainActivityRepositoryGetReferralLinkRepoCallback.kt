/*
 * Delivers the referral-link response to MainActivityRepository.getReferralsLink. On success it
 * sends the parsed body; otherwise it sends an empty Referrals whose status carries the HTTP code,
 * so observers tell the two cases apart by status. A transport failure is only logged and
 * publishes nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.Referrals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetReferralLinkRepoCallback internal constructor() : Callback<Referrals> {



    override fun onFailure(call: Call<Referrals>, t: Throwable) {

        Log.v("DEBUG : Failure",t.message.toString())
        Log.e("Referral","Error : " + t.message);
    }

    override fun onResponse(call: Call<Referrals>, response: Response<Referrals>) {

        if (response.isSuccessful)
        {
            Log.v("DEBUG : Success",response.code().toString())
            val obj = response.body()!!
            // setValue notifies observers at once and must run on the main thread, where Retrofit
            // on Android delivers callbacks.
            MainActivityRepository.getReferralsLink.setValue(obj)

        }
        else
        {
            if (response.code() != 200)
            {

                val erroToken = Referrals()
                erroToken.status = response.code()
                MainActivityRepository.getReferralsLink.setValue(erroToken)

                Log.e("Referral","Error : " + response.code());
            }
        }


    }

}
