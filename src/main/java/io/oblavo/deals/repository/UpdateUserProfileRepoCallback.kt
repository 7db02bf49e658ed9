/*
 * Turns the reply to a profile update request into a single number: every HTTP reply, successful
 * or not, stores its status code in MainActivityRepository.updateProfileUser, while a request that
 * never got a reply is only logged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserProfileRepoCallback internal constructor() :
    Callback<Profile> {

    /**
     * No HTTP reply exists here, so updateProfileUser keeps its previous value and anything
     * watching it sees no change.
     */
    override fun onFailure(call: Call<Profile>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("updateUserProfileRepo", "Failure: " + t.message)
        Log.e("DEBUG : unsuccessful", "updateUserProfileRepo " + call.request().url())
    }

    override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
        // isSuccessful covers 2xx codes. A 200 goes to this branch and a 401 to the else branch,
        // but both store the bare code, so readers tell them apart by the number alone.
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            Log.e(
                "updateUserProfileRepo",
                "Success: " + response.message() + " Response code: " + response.code()
            )
            MainActivityRepository.updateProfileUser.value = response.code()
        } else {
            MainActivityRepository.updateProfileUser.value = response.code()
            Log.e("DEBUG : unsuccessful", "updateUserProfileRepo " + call.request().url())
            Log.e("updateUserProfileRepo", "Failure: " + response.message() + " " + response.code());
        }
    }
}
