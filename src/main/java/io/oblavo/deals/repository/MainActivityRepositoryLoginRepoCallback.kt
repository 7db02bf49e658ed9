/*
 * Handles the login call. A successful Mobile body is stored in MainActivityRepository.login, and
 * a transport failure shows an alert, built from the exception message, in the given context. An
 * HTTP error response is only logged. The context passed in is kept only for that alert.
 */
package io.oblavo.deals.repository

import android.content.Context
import android.util.Log
import io.oblavo.deals.model.Mobile
import io.oblavo.deals.view.ui.DisplayAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityRepositoryLoginRepoCallback internal constructor(private val context: Context) : Callback<Mobile> {



    override fun onFailure(call: Call<Mobile>, t: Throwable) {
        Log.v(MainActivityRepository.TAG, "loginRepo mess " + t.cause)
        Log.e(MainActivityRepository.TAG, "loginRepo url: " + call.request().url())
        DisplayAlert().display_alert(context, "Error: " + t.message)


    }

    override fun onResponse(call: Call<Mobile>, response: Response<Mobile>) {
        Log.v(MainActivityRepository.TAG, "loginRepo DEBUG : successful " + call.request().url())

        if (response.isSuccessful)
        {
            Log.v(MainActivityRepository.TAG, "loginRepo DEBUG : Success " + response.code())
            val obj = response.body()!!
            // Only this branch updates login, so an error response such as a 400 leaves observers
            // without a new value.
            MainActivityRepository.login.setValue(obj)

        }
        else
        {
            if (response.code() != 200)
            {

                Log.v(MainActivityRepository.TAG, "loginRepo DEBUG : unsuccessful " + call.request().url())
                Log.v("", "Check If Area Code or Phone Number is Correct")
            }
        }


    }

}
