/*
 * Posts the order history returned for a status query to MainActivityRepository.orderHistory on
 * any 2xx. HTTP errors and transport failures only log their code, message or cause. They leave
 * orderHistory holding whatever it had before, so observers get no failure signal from this class.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderHistory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderByStatusCallback : Callback<OrderHistory> {

    override fun onFailure(call: Call<OrderHistory>, t: Throwable) {

        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error order  ", " getOrderByStatusRepo Error " + t.cause)
        Log.e("DEBUG : unsuccessful", "getOrderByStatusRepo ${call.request().url()}")
    }

    override fun onResponse(call: Call<OrderHistory>, response: Response<OrderHistory>) {

        // Runs before the branch, so every response, successful or not, leaves one entry under
        // this tag.
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            Log.v("DEBUG : Success", response.body().toString())
            MainActivityRepository.orderHistory.postValue(response.body()!!)
        } else if (response.code() != 200) {
            Log.e(" getOrderByStatusRepo ", " Check Error " + response.code())
            Log.e(" getOrderByStatusRepo ", " Check Error " + response.message())
            Log.e("DEBUG : unsuccessful", "getOrderByStatusRepo ${call.request().url()}")
        }
    }
}
