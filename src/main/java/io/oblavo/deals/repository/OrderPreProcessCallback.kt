/*
 * Posts the result of an order pre-process request to MainActivityRepository.orderProcess as an
 * OrderPreProcessResponse. A 2xx posts the body, a 400 posts a new object holding status 400 and
 * the error body's "detail" string, and other error statuses post the status with an empty detail.
 * onFailure only logs and posts nothing.
 */
package io.oblavo.deals.repository

import android.util.Log
import io.oblavo.deals.model.OrderPreProcessResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderPreProcessCallback : Callback<OrderPreProcessResponse> {
    override fun onResponse(
        call: Call<OrderPreProcessResponse>,
        response: Response<OrderPreProcessResponse>
    ) {
        Log.e("orderPreProcessRepo", "onResponse object " + response.code())
        if (response.isSuccessful) {
            Log.v("DEBUG : Success", response.code().toString())
            MainActivityRepository.orderProcess.postValue(response.body()!!)
        } else {
            if (response.code() == 400) {
                val orderPreProcessResponse = OrderPreProcessResponse()
                val str = response.errorBody()!!.string()
                // The error body must be a JSON object, because JSONObject throws JSONException
                // for anything else and nothing here catches it; a missing "detail" key gives "".
                val data = JSONObject(str).optString("detail", "")
                Log.e("Order pre process error", "" + data)
                Log.e("DEBUG : unsuccessful", "orderPreProcessRepo " + call.request().url())
                orderPreProcessResponse.status = response.code()
                orderPreProcessResponse.detail = data
                MainActivityRepository.orderProcess.postValue(orderPreProcessResponse)
            } else {
                val orderPreProcessResponse = OrderPreProcessResponse()
                orderPreProcessResponse.status = response.code()
                // Non-400 errors, such as 401 or 500, carry no text, so observers can tell them
                // apart only by status.
                orderPreProcessResponse.detail = ""
                MainActivityRepository.orderProcess.postValue(orderPreProcessResponse)
                Log.e("DEBUG : unsuccessful", "orderPreProcessRepo " + call.request().url())
            }
        }
    }

    override fun onFailure(call: Call<OrderPreProcessResponse>, t: Throwable) {
        Log.v("DEBUG : Failure", t.message.toString())
        Log.e(" Error order  ", " &&&&&  preprocess Error " + t.cause)
        Log.e(" Error order  ", " &&&&&  preprocess Message " + t.message)
        Log.e("DEBUG : unsuccessful", "orderPreProcessRepo " + call.request().url())
    }
}
