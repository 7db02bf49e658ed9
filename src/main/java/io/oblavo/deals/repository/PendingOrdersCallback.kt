/*
 * Reports pending-order status into MainActivityRepository.pendingStatus. Only an exact 200 stores
 * the parsed PayWithMorr. Every other HTTP code stores an empty PayWithMorr with status set to
 * that code, and transport failures only log.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.PayWithMorr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PendingOrdersCallback : Callback<PayWithMorr> {

    override fun onResponse(call: Call<PayWithMorr>, response: Response<PayWithMorr>) {
        if (response.isSuccessful && response.code() == 200) {
            MainActivityRepository.pendingStatus.value = response.body()!!
        } else {
            // Here status takes the code as a number, so a 202 stores 202.
            MainActivityRepository.pendingStatus.value = PayWithMorr().apply { status = response.code() }
            Log.e("DEBUG : unsuccessful", "getPendingOrdersRepo ${call.request().url()}")
        }
    }

    override fun onFailure(call: Call<PayWithMorr>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e("DEBUG : unsuccessful", "getPendingOrdersRepo ${call.request().url()}")
    }
}
