/*
 * Converts a token refresh reply into a RefreshAuth and stores it in
 * MainActivityRepository.refreshUser, with the HTTP status as text in the first field. A success
 * carries the new access token, and an error status carries an empty token, so observers can check
 * either the status or the empty token. A transport failure only logs and leaves refreshUser
 * unchanged.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.RefreshAuth
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshTokenCallback : Callback<RefreshAuth> {
    override fun onFailure(call: Call<RefreshAuth>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "refreshTokenRepo " + call.request().url())
    }

    override fun onResponse(call: Call<RefreshAuth>, response: Response<RefreshAuth>) {
        if (response.isSuccessful) {
            // The body carries the access token, so only the status is logged
            Log.v("DEBUG Success: ", response.code().toString())
            val refreshAuth = RefreshAuth(
                response.code().toString(),
                response.body()?.access_token!!,
                ""
            )
            // Setting value directly requires the main thread.
            MainActivityRepository.refreshUser.value = refreshAuth
        } else {
            val refreshAuth = RefreshAuth(response.code().toString(), "", "")
            MainActivityRepository.refreshUser.value = refreshAuth
            Log.e("DEBUG : unsuccessful", "refreshTokenRepo " + call.request().url())
        }
    }
}
