/*
 * Reports the HTTP status of a user revalidation request through
 * MainActivityRepository.revalidateUser. Success and error responses both store response.code(),
 * such as 200 or 401, so observers decide from the number alone, and the Int body is only logged.
 * onFailure stores nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevalidateUserCallback : Callback<Int> {
    override fun onResponse(call: Call<Int>, response: Response<Int>) {
        if (response.isSuccessful) {
            Log.v("DEBUG Success: ", response.body().toString())
            // value is set directly, so this callback must run on the main thread.
            MainActivityRepository.revalidateUser.value = response.code()
        } else {
            Log.e("DEBUG : unsuccessful", "revalidateUserRepo " + call.request().url())
            MainActivityRepository.revalidateUser.value = response.code()
        }
    }

    override fun onFailure(call: Call<Int>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "revalidateUserRepo " + call.request().url())
    }
}
