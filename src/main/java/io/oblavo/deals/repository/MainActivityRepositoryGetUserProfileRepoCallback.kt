/*
 * Publishes the user profile to MainActivityRepository.profileUser. On success it sends the
 * response body; otherwise it sends an empty Profile whose Int status is the HTTP code. A network
 * failure only logs and posts nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryGetUserProfileRepoCallback internal constructor() : Callback<Profile> {



    override fun onFailure(call: Call<Profile>, t: Throwable) {
        Log.v("DEBUG : Failure",t.message.toString())
        Log.e("DEBUG : unsuccessful", "getUserProfileRepo " + call.request().url())
    }

    override fun onResponse(call: Call<Profile>, response: Response<Profile>) {

        if (response.isSuccessful)
        {
            Log.v("DEBUG Success: ",response.body().toString())
            // postValue hands the body to the main thread later. There is no !! here, so a 2xx
            // response without a body posts null.
            MainActivityRepository.profileUser.postValue(response.body())
        }
        else
        {
            val erroliProfile = Profile()
            erroliProfile.status = response.code()
            MainActivityRepository.profileUser.postValue(erroliProfile)
            Log.e("DEBUG : unsuccessful", "getUserProfileRepo " + call.request().url())
        }
    }

}
