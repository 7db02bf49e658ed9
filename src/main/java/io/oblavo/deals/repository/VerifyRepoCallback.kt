/*
 * Handles the reply to OTP verification. A 2xx body is published on MainActivityRepository.verify,
 * while a transport failure or an error reply is logged and shown to the user through
 * DisplayAlert, using the Context given to the constructor.
 */
package io.oblavo.deals.repository

import android.content.Context
import android.util.Log
import com.oblavo.v2.data.models.login.MobileWithOTP
import io.oblavo.deals.view.ui.DisplayAlert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyRepoCallback(private val context: Context) :
    Callback<MobileWithOTP> {
    /**
     * verify is left unchanged here, so the alert is the only sign of the failure.
     */
    override fun onFailure(call: Call<MobileWithOTP>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "verifyRepo "+call.request().url())
        DisplayAlert().display_alert(context,"OTP Error: " + t.message)
    }

    override fun onResponse(call: Call<MobileWithOTP>, response: Response<MobileWithOTP>) {
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())
            MainActivityRepository.verify.value = response.body()!!
        } else {
            // Every non-2xx status, not only a rejected OTP, shows the same alert text; the status
            // code and message reach only the log.
            Log.e("DEBUG : Failure", "Please Enter Correct OTP" + response.code() + "message" + response.message())
            Log.e("DEBUG : unsuccessful", "verifyRepo "+call.request().url())
            DisplayAlert().display_alert(context,"Please Enter Correct OTP: " )
            Log.v("DEBUG : Failure", "Please Enter Correct OTP")
        }
    }
}
