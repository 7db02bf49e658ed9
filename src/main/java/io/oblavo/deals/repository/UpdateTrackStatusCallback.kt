/*
 * Posts the UpdateTrackStatus body of a successful track-status update to
 * MainActivityRepository.updateTrack. Error statuses log the code and the HTTP reason phrase, and
 * transport failures log the throwable's cause and message. Neither path posts anything, so the
 * last posted value stays in place.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.UpdateTrackStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateTrackStatusCallback : Callback<UpdateTrackStatus> {
    override fun onResponse(
        call: Call<UpdateTrackStatus>,
        response: Response<UpdateTrackStatus>
    ) {
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())
            // A 2xx must carry a body, because !! throws otherwise.
            MainActivityRepository.updateTrack.postValue(response.body()!!)
        } else if (response.code() == 200) {
        } else {
            Log.e("DEBUG : unsuccessful", "updateTrackStatusRepo " + call.request().url())
            Log.e(" updateTrackStatusRepo ", "Check Error " + response.code())
            // message() is the reason phrase from the status line, not the error body, which is
            // never read here.
            Log.e(" updateTrackStatusRepo ", "Check Error " + response.message())
        }
    }

    override fun onFailure(call: Call<UpdateTrackStatus>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error order  ", "updateTrackStatusRepo Error " + t.cause)
        Log.e(" Error order  ", " updateTrackStatusRepo Error " + t.message)
        Log.e("DEBUG : unsuccessful", "updateTrackStatusRepo " + call.request().url())
    }
}
